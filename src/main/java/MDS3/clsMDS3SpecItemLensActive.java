/*
 * Holds a Lens_Active value with the start and end dates bounding it.
 */
package MDS3;

public class clsMDS3SpecItemLensActive
{

  public static frmMDS3Validation frmMDS3Validation;
  public String Lens_Active = null;

  public String StartDate = null;

  public String EndDate = null;

}

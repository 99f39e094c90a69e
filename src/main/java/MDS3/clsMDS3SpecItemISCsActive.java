/*
 * Holds an ISCs_Active value with the start and end dates bounding it.
 */
package MDS3;

public class clsMDS3SpecItemISCsActive
{

  public static frmMDS3Validation frmMDS3Validation;
  public String ISCs_Active = null;

  public String StartDate = null;

  public String EndDate = null;

}

/*
 * Pairs a name with an iscs string and a start and end date range.
 */
package MDS3;

public class clsMDS3SpecItemStatesActive
{

  public static frmMDS3Validation frmMDS3Validation;
  public String Name = null;

  public String iscs = null;

  public String StartDate = null;

  public String EndDate = null;

}

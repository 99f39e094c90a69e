/*
 * One allowed value of an item: key, sort order, id, display text and dates.
 */
package MDS3;

public class clsMDS3SpecItemValue
{

  public static frmMDS3Validation frmMDS3Validation;
  public String itemValueKey = null;

  public String sortID = null;

  public String id = null;

  public String Text = null;

  public String StartDate = null;

  public String EndDate = null;

}

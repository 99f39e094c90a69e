/*
 * One validation finding; WriteResultsToArray reports it only when Type is FATAL or WARNING.
 */
package MDS3;

public class clsValidationErrors
{

  public static frmMDS3Validation frmMDS3Validation;
  public String id = null;

  public String Type = null;

  public String Text = null;

  public String itemID = null;

  public String itemvalue = null;

}

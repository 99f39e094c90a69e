/*
 * Describes one rule attached to an item: keys, source, id, sort order, type, severity, text and a
 * date range, all strings.
 */
package MDS3;

public class clsMDS3SpecItemRule
{

  public static frmMDS3Validation frmMDS3Validation;
  public String itemTextKey = null;

  public String relationKey = null;

  public String sourceCode = null;

  public String id = null;

  public String sortID = null;

  public String typecode = null;

  public String typeText = null;

  public String Severity = null;

  public String Text = null;

  public String StartDate = null;

  public String EndDate = null;

}

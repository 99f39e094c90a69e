/*
 * One valid item combination: an id, values for the A0200 and A0310 fields, and a date range, all
 * as strings.
 */
package MDS3;

public class clsMDS3SpecISCCombo
{

  public static frmMDS3Validation frmMDS3Validation;

  public String id = null;

  public String A0200 = null;

  public String A0310A = null;

  public String A0310B = null;

  public String A0310C = null;

  public String A0310D = null;

  public String A0310F = null;

  public String A0310H = null;

  public String StartDate = null;

  public String EndDate = null;

}

/*
 * Holds one combination of A0200 and A0250 values with its id, StartDate and EndDate, all kept as
 * text.
 */
package LTCH;

public class clsLTCHSpecISCCombo {
    public static frmLTCHValidation frmLTCHValidation;

    public String id = null;
    public String A0200 = null;
    public String A0250 = null;
    public String StartDate = null;
    public String EndDate = null;
}

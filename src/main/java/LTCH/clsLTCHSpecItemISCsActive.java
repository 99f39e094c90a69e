/*
 * Holds one ISCs_Active value with its StartDate and EndDate, all kept as text.
 */
package LTCH;

public class clsLTCHSpecItemISCsActive {
	public static frmLTCHValidation frmLTCHValidation;

    public String ISCs_Active = null;
    public String StartDate = null;
    public String EndDate = null;
}

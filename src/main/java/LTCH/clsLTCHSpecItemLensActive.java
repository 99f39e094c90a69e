/*
 * Holds one Lens_Active value with its StartDate and EndDate, all kept as text.
 */
package LTCH;

public class clsLTCHSpecItemLensActive {
	public static frmLTCHValidation frmLTCHValidation;

    public String Lens_Active = null;
    public String StartDate = null;
    public String EndDate = null;
}

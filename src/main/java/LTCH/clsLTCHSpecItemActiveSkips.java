/*
 * Holds one skip entry as three strings, skipme, skipID and skipText, each starting null.
 */
package LTCH;

public class clsLTCHSpecItemActiveSkips {
	public static frmLTCHValidation frmLTCHValidation;

    public String skipme = null;
    public String skipID = null;
    public String skipText = null;
}

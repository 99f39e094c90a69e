/*
 * Skip flag, id and text for one active skip, all strings that are null until set.
 */
package OASIS;

public class clsOASISSpecItemActiveSkips {
	
	public static frmOASISValidation frmOASISValidation;
	
	public String skipme = null;
	public String skipID = null;
	public String skipText = null;
}

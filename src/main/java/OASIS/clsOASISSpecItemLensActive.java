/*
 * One Lens_Active value with its start and end date strings, null until set.
 */
package OASIS;

public class clsOASISSpecItemLensActive {
	
	public static frmOASISValidation frmOASISValidation;
	
	public String Lens_Active = null;
	public String StartDate = null;
	public String EndDate = null;
}

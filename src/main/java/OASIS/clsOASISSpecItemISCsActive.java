/*
 * One ISC activity value with the start and end date strings bounding it.
 */
package OASIS;

public class clsOASISSpecItemISCsActive {
	
	public static frmOASISValidation frmOASISValidation;
	
	public String ISCs_Active = null;
	public String StartDate = null;
	public String EndDate = null;
}

/*
 * One valid ISC combination, with an M0100_ASSMT_REASON value and start and end date strings.
 */
package OASIS;

public class clsOASISSpecISCCombo {

	public static frmOASISValidation frmOASISValidation;
	
	public String id = null;
	public String M0100_ASSMT_REASON = null;
	public String StartDate = null;
	public String EndDate = null;
}

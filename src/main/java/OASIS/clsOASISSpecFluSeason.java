/*
 * Start and end dates of one flu season, held as strings and null until set.
 */
package OASIS;

public class clsOASISSpecFluSeason {

	public static frmOASISValidation frmOASISValidation;
	
	public String startDate = null;
	public String endDate = null;
}

/*
 * String record of a lens-active value with its start and end dates.
 */
package DORBEZO;

public class clsIRFPAI1SpecItemLensActive
{
	public static frmIRFPAI1Validation frmIRFPAI1Validation;
	public String Lens_Active = null;
	public String StartDate = null;
	public String EndDate = null;
}

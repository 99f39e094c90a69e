/*
 * String record of one allowed item value with its key, order, ID, text and dates.
 */
package DORBEZO;

public class clsIRFPAI1SpecItemValue
{
	public static frmIRFPAI1Validation frmIRFPAI1Validation;
	public String itemValueKey = null;
	public String sortID = null;
        public String id = null;
	public String Text = null;
	public String StartDate = null;
        public String EndDate = null;
}

/*
 * String record of one rule for an item, carrying keys, type, severity, message text and a date
 * range; every field starts null.
 */
package DORBEZO;

public class clsIRFPAI1SpecItemRule
{
	public static frmIRFPAI1Validation frmIRFPAI1Validation;
	public String itemTextKey = null;
	public String relationKey = null;
	public String sourceCode = null;
	public String id = null;
	public String sortID = null;
	public String typecode = null;
	public String typeText = null;
	public String Severity = null;
	public String Text = null;
	public String StartDate = null;
	public String EndDate = null;
}

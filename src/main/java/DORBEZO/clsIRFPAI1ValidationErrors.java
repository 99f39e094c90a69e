package DORBEZO;

/**
 *  this is a class to report results for data validation on ASI Assessment data
 */
public class clsIRFPAI1ValidationErrors
{
	/**
	 * Type is "FATAL" or "WARNING" for entries that reach the result list; the rest start null.
	 */
	public static frmIRFPAI1Validation frmIRFPAI1Validation;
	public String id = null;
	public String Type = null;
	public String Text = null;
	public String itemID = null;
	public String itemvalue = null;
	public String linenumber = null;
}

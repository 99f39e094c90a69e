/*
 * One rule of a spec item: keys, source, id, sort order, type code and text, severity, message
 * text and date range, all strings that start null.
 */
package OASIS;

public class clsOASISSpecItemRule {
	
	public static frmOASISValidation frmOASISValidation;
	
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

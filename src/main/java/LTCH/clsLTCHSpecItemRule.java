/*
 * Holds one rule entry for an item: its keys, sourceCode, id, sort order, type code and text,
 * Severity, rule text and date range. Every field is a String and starts null.
 */
package LTCH;

public class clsLTCHSpecItemRule {
	public static frmLTCHValidation frmLTCHValidation;
	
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

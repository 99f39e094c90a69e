package MDS2;

/**
 * One validation result; Type "FATAL" or "WARNING" decides how WriteResultsToArray prefixes it.
 */
public class clsMDS2ValidationErrors {


	public String id = null, Type = null, Text = null, itemID = null, itemvalue = null, linenumber = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

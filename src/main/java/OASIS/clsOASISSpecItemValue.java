/*
 * One allowed value of a spec item, with its key, sort id, id, text and date range as strings.
 */
package OASIS;

public class clsOASISSpecItemValue {
	
	public static frmOASISValidation frmOASISValidation;
	
	public String itemValueKey = null;
	public String sortID = null;
	public String id = null;
	public String Text = null;
	public String StartDate = null;
	public String EndDate = null;

}

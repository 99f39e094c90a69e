/*
 * Holds one value entry for an item: its key, sort order, id, text and date range, all strings
 * that start null.
 */
package LTCH;

public class clsLTCHSpecItemValue {
    public static frmLTCHValidation frmLTCHValidation;

    public String itemValueKey = null;
    public String sortID = null;
    public String id = null;
    public String Text = null;
    public String StartDate = null;
    public String EndDate = null;
}

/*
 * Holds one old spec item as eight string fields, each null until set, including start and end
 * positions kept as text.
 */
package OASIS;

public class clsOldOASISSpecItem
{
	public static frmOASISValidation frmOASISValidation;
    public String ExportOrder = null;
    public String FormLocation = null;
    public String FieldName = null;
    public String CheckListCnt = null;
    public String FieldInfoType = null;
    public String EditType = null;
    public String StartPos = null;
    public String EndPos = null;
}

/*
 * Data record for one state-specific item; byte positions, length and range bounds are strings,
 * and specorder is the only numeric field.
 */
package MDS2;

public class clsMDS2SpecStateItem {


	public String formID = null, fixedStartByte = null, fixedEndByte = null, fixedLen = null;
	public String RecType_Active = null, editType = null, FieldTitle = null, ValidValues = null, BeginRange = null, EndRange = null;
	public int specorder = 0;
	public String Data = null;
	public String skipme = null, skipID = null, skipText = null, isactive = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

/*
 * Data record for one swing bed specification item, with the same fields as the general item
 * record except that it has no state activity collection.
 */
package MDS2;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecItemValue;

public class clsMDS2SpecSwingBedItem {


	public String formID = null, checklistcnt = null, StateOption = null, RUG95Option = null, RUG97Option = null;
	public String Name = null, MPAFOption = null, editType = null, MPAFState = null, Text = null, range = null;
	public String fixedStartByte = null, fixedEndByte = null, fixedLen = null;
	public String RecType_Active = null, FieldTitle = null, FieldData = null, FieldType = null;
	public String RecType_StateOpt = null;
	/**
	 * Starts as an empty collection, so values can be added without assigning it first.
	 */
	public CollectionOfclsMDS2SpecItemValue values = new CollectionOfclsMDS2SpecItemValue();
	public int specorder = 0;
	public String Data = null;
	public String skipme = null, skipID = null, skipText = null, isactive = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

/*
 * Mutable record for one specification item: its attributes are kept as strings, alongside
 * collections of allowed values and state activity entries, and it has no methods.
 */
package MDS2;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecItemStatesActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecItemValue;

public class clsMDS2SpecItem {


	public String formID = null, checklistcnt = null, StateOption = null, RUG95Option = null, RUG97Option = null;
	public String Name = null, MPAFOption = null, editType = null, MPAFState = null, Text = null, range = null;
	/**
	 * Byte positions and lengths are strings, so callers must parse them before using them as
	 * numbers.
	 */
	public String fixedStartByte = null, fixedEndByte = null, fixedLen = null;
	public String RecType_Active = null, FieldTitle = null, FieldData = null, FieldType = null;
	public String RecType_StateOpt = null;
	/**
	 * These two collections start empty, unlike the null scalar fields.
	 */
	public CollectionOfclsMDS2SpecItemValue values = new CollectionOfclsMDS2SpecItemValue();
	public CollectionOfclsMDS2SpecItemStatesActive statesActive = new CollectionOfclsMDS2SpecItemStatesActive();
	public int specorder = 0;
	public String Data = null;
	public String skipme = null, skipID = null, skipText = null, isactive = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

/*
 * Data record for one swing bed record type, with key, id, text and a combination collection that
 * starts null.
 */
package MDS2;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecSwingBedRecTypeCombo;

public class clsMDS2SpecSwingBedRecType {


	public String masterKey = null;
	public String id = null;
	public String Text = null;
	public CollectionOfclsMDS2SpecSwingBedRecTypeCombo ValidItemCombos = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

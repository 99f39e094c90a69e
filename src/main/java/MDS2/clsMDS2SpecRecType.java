/*
 * Data record for one record type, holding identifiers, text and its item combinations.
 */
package MDS2;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecRecTypeCombo;

public class clsMDS2SpecRecType {


	public String masterKey = null;
	public String id = null;
	public String Text = null;
	/**
	 * Null until assigned.
	 */
	public CollectionOfclsMDS2SpecRecTypeCombo ValidItemCombos = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

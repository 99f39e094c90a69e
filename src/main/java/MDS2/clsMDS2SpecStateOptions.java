/*
 * Per-state settings: each section flag defaults to "N", while the S_Items collection starts null.
 */
package MDS2;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsMDS2SpecStateItem;

public class clsMDS2SpecStateOptions {


	public String State = null, Section_S = "N";
	public CollectionOfclsMDS2SpecStateItem S_Items = null;
	public String Section_T = "N";
	public String Section_U = "N";

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

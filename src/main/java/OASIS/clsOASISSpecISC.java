/*
 * One ISC entry: its keys, text and the collection of valid item combinations, all public and null
 * until assigned.
 */
package OASIS;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecISCCombo;

public class clsOASISSpecISC {

	public static frmOASISValidation frmOASISValidation;
	
	public String masterKey = null;
	public String id = null;
	public String Text = null;
	public CollectionOfclsOASISSpecISCCombo ValidItemCombos = null;
}

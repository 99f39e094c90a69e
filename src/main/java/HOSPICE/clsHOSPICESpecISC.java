/*
 * One ISC entry, with its key, id and text, and the list of item value combinations it accepts.
 */
package HOSPICE;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecISCCombo;

public class clsHOSPICESpecISC {

	public static frmHOSPICEValidation frmHOSPICEValidation;
	public String masterKey = null;
	public String id = null;
	public String Text = null;
	/**
	 * Stays null after construction, so assign it before adding or iterating combos.
	 */
	public CollectionOfclsHOSPICESpecISCCombo ValidItemCombos = null;
	
	public clsHOSPICESpecISC() {
		masterKey = null;
		id = null;
		Text = null;
		ValidItemCombos = null;
	}
}

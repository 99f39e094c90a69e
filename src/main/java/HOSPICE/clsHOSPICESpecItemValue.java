/*
 * One allowed value for an item, with its key, sort position, id, text and the dates it is valid
 * between.
 */
package HOSPICE;

public class clsHOSPICESpecItemValue {

	public static frmHOSPICEValidation frmHOSPICEValidation;
	public String itemValueKey = null;
	public String sortID = null;
	public String id = null;
	public String Text = null;
	public String StartDate = null;
	public String EndDate = null;

	public clsHOSPICESpecItemValue() {
		itemValueKey = null;
		sortID = null;
		id = null;
		Text = null;
		StartDate = null;
		EndDate = null;
	}
}

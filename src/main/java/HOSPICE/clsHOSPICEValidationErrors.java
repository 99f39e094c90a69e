/*
 * One validation finding, holding its id, type, message and the item id and value it concerns.
 */
package HOSPICE;

public class clsHOSPICEValidationErrors {

	public static frmHOSPICEValidation frmHOSPICEValidation;
	public String id = null;
	/**
	 * Only records whose Type equals FATAL or WARNING exactly are written into the result strings;
	 * any other value is skipped.
	 */
	public String Type = null;
	public String Text = null;
	public String itemID = null;
	public String itemvalue = null;

	public clsHOSPICEValidationErrors() {
		id = null;
		Type = null;
		Text = null;
		itemID = null;
		itemvalue = null;
	}
}

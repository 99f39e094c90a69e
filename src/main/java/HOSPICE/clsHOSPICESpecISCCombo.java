/*
 * A single accepted combination of A0050 and A0250 values, limited to a start and end date.
 */
package HOSPICE;

public class clsHOSPICESpecISCCombo {

	public static frmHOSPICEValidation frmHOSPICEValidation;
	public String id = null;
	public String A0050 = null;
	public String A0250 = null;
	/**
	 * Dates are plain strings; nothing here parses or compares them.
	 */
	public String StartDate = null;
	public String EndDate = null;

	public clsHOSPICESpecISCCombo() {
		id = null;
		A0050 = null;
		A0250 = null;
		StartDate = null;
		EndDate = null;
	}
}

/*
 * One date-bounded ISC activity setting for an item, with the setting and both dates held as
 * strings.
 */
package HOSPICE;

public class clsHOSPICESpecItemISCsActive {
	
	public static frmHOSPICEValidation frmHOSPICEValidation;
	public String ISCs_Active = null;
	public String StartDate = null;
	public String EndDate = null;

	public clsHOSPICESpecItemISCsActive() {
		ISCs_Active = null;
		StartDate = null;
		EndDate = null;
	}
}

/*
 * One date-bounded length setting for an item, with the setting and both dates held as strings.
 */
package HOSPICE;

public class clsHOSPICESpecItemLensActive {

	public static frmHOSPICEValidation frmHOSPICEValidation;
	
	public String Lens_Active = null;
	public String StartDate = null;
	public String EndDate = null;

	public clsHOSPICESpecItemLensActive() {
		Lens_Active = null;
		StartDate = null;
		EndDate = null;
	}
}

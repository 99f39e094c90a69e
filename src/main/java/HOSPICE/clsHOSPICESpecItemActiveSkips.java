/*
 * One skip entry for an item: a flag string plus the skip's id and text.
 */
package HOSPICE;

public class clsHOSPICESpecItemActiveSkips {
	
	public static frmHOSPICEValidation frmHOSPICEValidation;

	public String skipme = null;
	public String skipID = null;
	public String skipText = null;

	public clsHOSPICESpecItemActiveSkips() {
		skipme = null;
		skipID = null;
		skipText = null;
	}
}

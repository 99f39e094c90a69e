/*
 * One validation rule attached to an item, with its keys, source, ordering, type, severity,
 * message text and the dates it applies between.
 */
package HOSPICE;

public class clsHOSPICESpecItemRule {

	public static frmHOSPICEValidation frmHOSPICEValidation;
	public String itemTextKey = null;
	public String relationKey = null;
	public String sourceCode = null;
	public String id = null;
	public String sortID = null;
	public String typecode = null;
	public String typeText = null;
	/**
	 * Severity is free text, and nothing in this class restricts it to a fixed set of values.
	 */
	public String Severity = null;
	public String Text = null;
	public String StartDate = null;
	public String EndDate = null;

	public clsHOSPICESpecItemRule() {
		itemTextKey = null;
		relationKey = null;
		sourceCode = null;
		id = null;
		sortID = null;
		typecode = null;
		typeText = null;
		Severity = null;
		Text = null;
		StartDate = null;
		EndDate = null;
	}
}

/*
 * Run settings for validation: input and output folders, an error message and a sleep time.
 */
package HOSPICE;

public class clsHOSPICEValidationArgs {

	public static frmHOSPICEValidation frmHOSPICEValidation;
	/**
	 * SleepTime is kept as a string, so a caller must parse it before using it as a number.
	 */
	public String InputDir = null,
			OutputDir = null,
			ErrorMsg = null,
			SleepTime = null;

	public clsHOSPICEValidationArgs() {
		InputDir = null;
		OutputDir = null;
		ErrorMsg = null;
		SleepTime = null;
	}
}

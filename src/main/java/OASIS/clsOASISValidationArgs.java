/*
 * Bundles four string fields, each null until set; the sleep time is held as text.
 */
package OASIS;

public class clsOASISValidationArgs {
	public static frmOASISValidation frmOASISValidation;

	public String InputDir = null;
	public String OutputDir = null;
	public String ErrorMsg = null;
	public String SleepTime = null;

	public clsOASISValidationArgs() {
	}
}

package MDS2;

/**
 * Holds directory, message and sleep time settings as plain strings.
 */
public class clsMDS2ValidationArgs {


	public String InputDir = null, OutputDir = null, ErrorMsg = null, SleepTime = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

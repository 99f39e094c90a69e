package LTCH;

/**
 * Settings for a batch run, all held as text.
 */
public class clsLTCHValidationArgs {
	public static frmLTCHValidation frmLTCHValidation;
	
	
	    public String InputDir = null; //filepath and wildcards to directory with input files
	    public String OutputDir = null; //fullpath to directory for output files
	    public String ErrorMsg = null; //the error message
	    /**
	     * Stored as text; it must be parsed before use as a delay.
	     */
	    public String SleepTime = null; //time to sleep before attempting to run next session of batch file
	
}

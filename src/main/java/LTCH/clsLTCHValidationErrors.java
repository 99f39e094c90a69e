package LTCH;

/**
 * One finding; Type is compared exactly with "FATAL" or "WARNING" when results are written.
 */
public class clsLTCHValidationErrors {
	public static frmLTCHValidation frmLTCHValidation;

    public String id = null; //id of the debug rule that threw the error
    public String Type = null; //WARNING or FATAL
    public String Text = null; //caption of item in error - contains field identifier if not an overall conditional rule
    public String itemID = null; 
    public String itemvalue = null; 
}

/*
 * Run settings held as strings: input and output directories, error message and sleep time.
 */
package DORBEZO;

public class clsIRFPAI1ValidationArgs
{
public	static frmIRFPAI1Validation frmIRFPAI1Validation;
public	String InputDir = null;
public	String OutputDir = null;
public	String ErrorMsg = null;
public	String SleepTime = null;
}

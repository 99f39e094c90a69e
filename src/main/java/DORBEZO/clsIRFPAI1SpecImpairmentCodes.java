/*
 * Plain string record of one impairment code with its group and description.
 */
package DORBEZO;

public class clsIRFPAI1SpecImpairmentCodes
{
	public static frmIRFPAI1Validation frmIRFPAI1Validation;
	public String code = null;
	public String group = null;
	public String description = null;
	}

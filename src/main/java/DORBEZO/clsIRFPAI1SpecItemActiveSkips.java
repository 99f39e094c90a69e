/*
 * Plain string record of one skip entry: flag, ID and text.
 */
package DORBEZO;

public class clsIRFPAI1SpecItemActiveSkips
{
	public static frmIRFPAI1Validation frmIRFPAI1Validation;
	public String skipme = null;
	public String skipID = null;
	public String skipText = null;
}

package MDS2;

/**
 * Swing bed HIPPS modifier row, keyed by the trimmed 11A+11B+11C+11D; all fields start null.
 */
public class clsMDS2SpecSwingBedHIPPS {


	/**
	 * Every field, the modifier included, holds text and stays null until assigned.
	 */
	public String modifier = null, swb11a = null, swb11b = null, swb11c = null, swb11d = null, description = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

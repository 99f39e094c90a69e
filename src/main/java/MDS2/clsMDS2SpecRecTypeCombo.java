package MDS2;

/**
 * Record type combination of AA8A and AA8B values, held as strings.
 */
public class clsMDS2SpecRecTypeCombo {


	public String id = null, AA8A = null, AA8B = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

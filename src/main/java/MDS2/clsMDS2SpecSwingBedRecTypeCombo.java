package MDS2;

/**
 * Swing bed combination of SWB11A and SWB11B values, held as strings.
 */
public class clsMDS2SpecSwingBedRecTypeCombo {


	public String id = null, SWB11A = null, SWB11B = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

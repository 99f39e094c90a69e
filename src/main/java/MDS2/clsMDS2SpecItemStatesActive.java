package MDS2;

/**
 * Spec entry whose dates are held as unparsed strings.
 */
public class clsMDS2SpecItemStatesActive {


	public String Name = null, rectypes = null, StartDate = null, EndDate = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

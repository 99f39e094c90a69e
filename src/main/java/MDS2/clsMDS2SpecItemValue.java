package MDS2;

/**
 * One value entry of a spec item, with every field held as a string.
 */
public class clsMDS2SpecItemValue {


	public String itemValueKey = null;
	public String sortID = null;
	public String id = null;
	public String Text = null;

	static public frmMDS2Validation frmMDS2Validation; //Reference to the parent form

}

/*
 * Describes one specification item: its identifiers, labels, fixed-format byte positions, an
 * active date range and several sub-collections. The five collections are created empty with each
 * instance, while the string fields start null, so callers can add to a collection without a null
 * check.
 */
package OASIS;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemActiveSkips;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemISCsActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemLensActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemRule;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsOASISSpecItemValue;

public class clsOASISSpecItem {
	
	public static frmOASISValidation frmOASISValidation;
	
	public String masterKey = null;
	public String sysCode = null;
	public String sortID = null;
	public String formID = null;
	public String Name = null;
	public String shortLabel = null;
	public String sectSortID = null;
	public String sectLabel = null;
	public String groupCode = null;
	public String typecode = null;
	public String Text = null;
	public String fixedSortID = null;
	/**
	 * Byte positions and the length are strings, so callers must parse them before doing
	 * arithmetic.
	 */
	public String fixedStartByte = null;
	public String fixedEndByte = null;
	public String oldfixedStartByte = null;
	public String oldfixedEndByte = null;
	public String fixedLen = null;
	public String ISC_Active = null;
	public String StartDate = null;
	public String EndDate = null;
	/**
	 * Each item gets its own new collection here, so entries added to one item are not seen by
	 * another.
	 */
	public CollectionOfclsOASISSpecItemLensActive LensActive = new CollectionOfclsOASISSpecItemLensActive();
	public CollectionOfclsOASISSpecItemISCsActive ISCsActive = new CollectionOfclsOASISSpecItemISCsActive();
	public CollectionOfclsOASISSpecItemValue values = new CollectionOfclsOASISSpecItemValue();
	public CollectionOfclsOASISSpecItemRule rules = new CollectionOfclsOASISSpecItemRule();
	/**
	 * Starts at 0 until the loader assigns an order.
	 */
	public int specorder = 0;
	public String Data = null;
	public CollectionOfclsOASISSpecItemActiveSkips activeskips = new CollectionOfclsOASISSpecItemActiveSkips();
	public String skipme = null;
	public String skipID = null;
	public String skipText = null;
	public String isactive = null;
}

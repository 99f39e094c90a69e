/*
 * Holds one item of a specification: its keys, sort orders, labels, text, fixed-layout fields and
 * date range, plus the collections of its ISC activations, skips, lens activations, values and
 * rules. Every scalar field is a String, including fixedStartByte, fixedEndByte, fixedLen and the
 * dates, so any numeric or date use means parsing them first.
 */
package LTCH;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecItemActiveSkips;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecItemISCsActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecItemLensActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecItemRule;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsLTCHSpecItemValue;

public class clsLTCHSpecItem {
	public static frmLTCHValidation frmLTCHValidation;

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
    public String fixedStartByte = null;
    public String fixedEndByte = null;
    public String fixedLen = null;
    public String ISC_Active = null;
    public String ISC_StateOpt = null;
    public String StartDate = null;
    public String EndDate = null;
    /**
     * These five collections are created empty with the item, not left null as in clsLTCHSpec, so
     * entries can be added straight away without a null check.
     */
    public CollectionOfclsLTCHSpecItemISCsActive ISCsActive = new CollectionOfclsLTCHSpecItemISCsActive();
    public CollectionOfclsLTCHSpecItemActiveSkips activeskips = new CollectionOfclsLTCHSpecItemActiveSkips();
    public CollectionOfclsLTCHSpecItemLensActive LensActive = new CollectionOfclsLTCHSpecItemLensActive();
    public CollectionOfclsLTCHSpecItemValue values = new CollectionOfclsLTCHSpecItemValue();
    public CollectionOfclsLTCHSpecItemRule rules = new CollectionOfclsLTCHSpecItemRule();
 

    //used during validation
    public int specorder = 0;
    /**
     * Data, skipme, skipID, skipText and isactive all start null, so code that reads them before
     * validation fills them in has to handle null.
     */
    public String Data = null;
    public String skipme=null;
    public String skipID=null;
    public String skipText=null;
    public String isactive=null;
}

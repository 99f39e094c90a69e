/*
 * One specification item: its identity and labels, its fixed-width position within the assessment
 * record, and its date-bounded activity, skip, value and rule lists. It also keeps per-assessment
 * fields such as Data and the skip flags.
 */
package HOSPICE;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecItemActiveSkips;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecItemISCsActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecItemLensActive;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecItemRule;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecItemValue;

public class clsHOSPICESpecItem {

	public static frmHOSPICEValidation frmHOSPICEValidation;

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

	/**
	 * The fixed-width position fields are strings, so any offset or length arithmetic must parse
	 * them first.
	 */
	public String fixedSortID = null;
	public String fixedStartByte = null;
	public String fixedEndByte = null;
	public String fixedLen = null;

	public String ISC_Active = null;
	public String ISC_StateOpt = null;
	public String StartDate = null;
	public String EndDate = null;

	/**
	 * Unlike the other spec classes, these five collections are created with the object, so
	 * entries can be added straight away without a null check; with no constructor declared, these
	 * initializers do all the setup.
	 */
	public CollectionOfclsHOSPICESpecItemISCsActive ISCsActive = new CollectionOfclsHOSPICESpecItemISCsActive();
	public CollectionOfclsHOSPICESpecItemActiveSkips activeskips = new CollectionOfclsHOSPICESpecItemActiveSkips();
	public CollectionOfclsHOSPICESpecItemLensActive LensActive = new CollectionOfclsHOSPICESpecItemLensActive();
	public CollectionOfclsHOSPICESpecItemValue values = new CollectionOfclsHOSPICESpecItemValue();
	public CollectionOfclsHOSPICESpecItemRule rules = new CollectionOfclsHOSPICESpecItemRule();
	/**
	 * Defaults to 0 until a caller sets an ordering.
	 */
	public int specorder = 0;

	/**
	 * Data and the skip fields duplicate the skip record's shape but hold values for one item, not
	 * a list.
	 */
	public String Data = null;
	public String skipme = null;
	public String skipID = null;
	public String skipText = null;
	public String isactive = null;
}

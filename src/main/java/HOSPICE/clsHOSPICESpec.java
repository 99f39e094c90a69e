/*
 * Top-level specification holder pairing an item collection with an ISC collection.
 */
package HOSPICE;

import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecISC;
import MDS3.beelucid.plugin.VisualBasic.CollectionOfclsHOSPICESpecItem;

public class clsHOSPICESpec {

	public static frmHOSPICEValidation frmHOSPICEValidation;
	public CollectionOfclsHOSPICESpecItem Items = null;
	public CollectionOfclsHOSPICESpecISC iscs = null;
	
	/**
	 * Both collections start null, so they must be assigned before anything reads them.
	 */
	public clsHOSPICESpec() {
		Items = null;
		iscs = null;
	}
}

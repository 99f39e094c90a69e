/*
 * Typed wrapper over CollectionBase for clsHOSPICESpecItemLensActive values, stored as keyed or
 * unkeyed Element entries and cast back on lookup.
 */
package MDS3.beelucid.plugin.VisualBasic;

import HOSPICE.clsHOSPICESpecItemLensActive;

public class CollectionOfclsHOSPICESpecItemLensActive extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsHOSPICESpecItemLensActive Value){
		// Appends rather than updates: adding "A" twice leaves two entries, and get_Item("a")
		// returns the first.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsHOSPICESpecItemLensActive Value){
		// ArrayList.set cannot grow the list, so the index must already be below size.
		super.set(index, new Element(Value));
	}
	
	public clsHOSPICESpecItemLensActive get_Item(String key){
		clsHOSPICESpecItemLensActive rtn = (clsHOSPICESpecItemLensActive) super.get_by_key(key);
		return rtn;
	}
	
	public clsHOSPICESpecItemLensActive get_Item(int index){
		clsHOSPICESpecItemLensActive rtn = (clsHOSPICESpecItemLensActive) super.get_by_index(index);
		return rtn;
	}
}

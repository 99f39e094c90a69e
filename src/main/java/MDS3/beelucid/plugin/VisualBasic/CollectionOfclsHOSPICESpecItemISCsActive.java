/*
 * Stores clsHOSPICESpecItemISCsActive values in a CollectionBase, read back by case-insensitive
 * key or by one-based index.
 */
package MDS3.beelucid.plugin.VisualBasic;

import HOSPICE.clsHOSPICESpecItemISCsActive;

public class CollectionOfclsHOSPICESpecItemISCsActive extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsHOSPICESpecItemISCsActive Value){
		// Always adds a new entry; a repeated key does not replace the older value, which stays
		// the one get_Item(key) finds.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsHOSPICESpecItemISCsActive Value){
		// Replaces an existing slot with an unkeyed Element; an index at or past size throws.
		super.set(index, new Element(Value));
	}
	
	public clsHOSPICESpecItemISCsActive get_Item(String key){
		clsHOSPICESpecItemISCsActive rtn = (clsHOSPICESpecItemISCsActive) super.get_by_key(key);
		return rtn;
	}
	
	public clsHOSPICESpecItemISCsActive get_Item(int index){
		clsHOSPICESpecItemISCsActive rtn = (clsHOSPICESpecItemISCsActive) super.get_by_index(index);
		return rtn;
	}
}

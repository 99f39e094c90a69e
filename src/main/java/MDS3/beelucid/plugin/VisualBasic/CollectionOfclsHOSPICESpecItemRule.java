/*
 * Holds clsHOSPICESpecItemRule values in a CollectionBase, found again by case-insensitive key or
 * by one-based position.
 */
package MDS3.beelucid.plugin.VisualBasic;

import HOSPICE.clsHOSPICESpecItemRule;

public class CollectionOfclsHOSPICESpecItemRule extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsHOSPICESpecItemRule Value){
		// A key that is already present is not replaced; the new entry is appended after it and
		// stays hidden from key lookups.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsHOSPICESpecItemRule Value){
		// Overwrites an existing slot only, and drops any key that slot had.
		super.set(index, new Element(Value));
	}
	
	public clsHOSPICESpecItemRule get_Item(String key){
		clsHOSPICESpecItemRule rtn = (clsHOSPICESpecItemRule) super.get_by_key(key);
		return rtn;
	}
	
	public clsHOSPICESpecItemRule get_Item(int index){
		clsHOSPICESpecItemRule rtn = (clsHOSPICESpecItemRule) super.get_by_index(index);
		return rtn;
	}
}

/*
 * Keeps clsHOSPICESpecItem values in a CollectionBase, reachable by case-insensitive key or by
 * one-based position.
 */
package MDS3.beelucid.plugin.VisualBasic;

import HOSPICE.clsHOSPICESpecItem;

public class CollectionOfclsHOSPICESpecItem extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsHOSPICESpecItem Value){
		// Overwrites an existing slot; set_Item(0, v) is read back by get_Item(1), and an index
		// equal to size throws.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsHOSPICESpecItem Value){
		// Appends a new keyed entry without checking whether the key is already present.
		super.Add(Value, key);
	}
	
	public clsHOSPICESpecItem get_Item(String key){
		clsHOSPICESpecItem rtn = (clsHOSPICESpecItem) super.get_by_key(key);
		return rtn;
	}
	
	public clsHOSPICESpecItem get_Item(int index){
		clsHOSPICESpecItem rtn = (clsHOSPICESpecItem) super.get_by_index(index);
		return rtn;
	}
}

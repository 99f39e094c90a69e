/*
 * Stores clsHOSPICESpecISC values in a CollectionBase and casts them back out by key or by
 * one-based position.
 */
package MDS3.beelucid.plugin.VisualBasic;

import HOSPICE.clsHOSPICESpecISC;

public class CollectionOfclsHOSPICESpecISC extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsHOSPICESpecISC Value){
		// Always appends, even when the key already exists; the earlier entry keeps winning key
		// lookups.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsHOSPICESpecISC Value){
		// ArrayList.set only replaces an existing slot; an index at or past size throws.
		super.set(index, new Element(Value));
	}
	
	public clsHOSPICESpecISC get_Item(String key){
		clsHOSPICESpecISC rtn = (clsHOSPICESpecISC) super.get_by_key(key);
		return rtn;
	}
	
	public clsHOSPICESpecISC get_Item(int index){
		clsHOSPICESpecISC rtn = (clsHOSPICESpecISC) super.get_by_index(index);
		return rtn;
	}
}

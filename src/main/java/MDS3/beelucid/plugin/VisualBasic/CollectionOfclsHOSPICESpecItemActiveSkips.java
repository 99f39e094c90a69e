/*
 * Typed CollectionBase for clsHOSPICESpecItemActiveSkips: each setter stores the value wrapped in
 * an Element, and each getter casts the unwrapped value back.
 */
package MDS3.beelucid.plugin.VisualBasic;

import HOSPICE.clsHOSPICESpecItemActiveSkips;

public class CollectionOfclsHOSPICESpecItemActiveSkips extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsHOSPICESpecItemActiveSkips Value){
		// Replaces only an existing slot and leaves it unkeyed; indexes at or beyond size throw
		// IndexOutOfBoundsException.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsHOSPICESpecItemActiveSkips Value){
		// Appends even when the key exists, so lookups keep returning the first entry with that
		// key.
		super.Add(Value, key);
	}
	
	public clsHOSPICESpecItemActiveSkips get_Item(String key){
		clsHOSPICESpecItemActiveSkips rtn = (clsHOSPICESpecItemActiveSkips) super.get_by_key(key);
		return rtn;
	}
	
	public clsHOSPICESpecItemActiveSkips get_Item(int index){
		clsHOSPICESpecItemActiveSkips rtn = (clsHOSPICESpecItemActiveSkips) super.get_by_index(index);
		return rtn;
	}
}

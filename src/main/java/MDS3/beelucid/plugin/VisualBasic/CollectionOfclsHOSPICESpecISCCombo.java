/*
 * Typed wrapper over CollectionBase for clsHOSPICESpecISCCombo: setters wrap values in Element,
 * and getters cast what the base lookups return.
 */
package MDS3.beelucid.plugin.VisualBasic;

import HOSPICE.clsHOSPICESpecISCCombo;

public class CollectionOfclsHOSPICESpecISCCombo extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsHOSPICESpecISCCombo Value){
		// Duplicate keys are appended rather than replaced, so get_Item(key) returns the first one
		// added.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsHOSPICESpecISCCombo Value){
		// The new Element has an empty key, so this value is found by position, not by any named
		// key.
		super.set(index, new Element(Value));
	}
	
	public clsHOSPICESpecISCCombo get_Item(String key){
		clsHOSPICESpecISCCombo rtn = (clsHOSPICESpecISCCombo) super.get_by_key(key);
		return rtn;
	}
	
	public clsHOSPICESpecISCCombo get_Item(int index){
		clsHOSPICESpecISCCombo rtn = (clsHOSPICESpecISCCombo) super.get_by_index(index);
		return rtn;
	}
}

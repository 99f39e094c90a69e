/*
 * Stores clsHOSPICEValidationErrors values in a CollectionBase, read back by key or by one-based
 * position.
 */
package MDS3.beelucid.plugin.VisualBasic;

import HOSPICE.clsHOSPICEValidationErrors;

public class CollectionOfclsHOSPICEValidationErrors extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsHOSPICEValidationErrors Value){
		// Appends even for an existing key, so get_Item(key) keeps returning the first entry added
		// under it.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsHOSPICEValidationErrors Value){
		// Replaces an existing slot with an unkeyed Element; set_Item(0, v) pairs with
		// get_Item(1).
		super.set(index, new Element(Value));
	}
	
	public clsHOSPICEValidationErrors get_Item(String key){
		clsHOSPICEValidationErrors rtn = (clsHOSPICEValidationErrors) super.get_by_key(key);
		return rtn;
	}
	
	public clsHOSPICEValidationErrors get_Item(int index){
		clsHOSPICEValidationErrors rtn = (clsHOSPICEValidationErrors) super.get_by_index(index);
		return rtn;
	}
}

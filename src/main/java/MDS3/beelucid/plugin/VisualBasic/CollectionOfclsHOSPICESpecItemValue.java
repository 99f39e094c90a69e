/*
 * Typed CollectionBase for clsHOSPICESpecItemValue: values go in wrapped as Element and come out
 * cast from get_by_key or get_by_index.
 */
package MDS3.beelucid.plugin.VisualBasic;

import HOSPICE.clsHOSPICESpecItemValue;

public class CollectionOfclsHOSPICESpecItemValue extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsHOSPICESpecItemValue Value){
		// Appends every time; with duplicate keys the earliest entry is the one returned.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsHOSPICESpecItemValue Value){
		// The index must be below size, or ArrayList throws; the replacement carries no key.
		super.set(index, new Element(Value));
	}
	
	public clsHOSPICESpecItemValue get_Item(String key){
		clsHOSPICESpecItemValue rtn = (clsHOSPICESpecItemValue) super.get_by_key(key);
		return rtn;
	}
	
	public clsHOSPICESpecItemValue get_Item(int index){
		clsHOSPICESpecItemValue rtn = (clsHOSPICESpecItemValue) super.get_by_index(index);
		return rtn;
	}
}

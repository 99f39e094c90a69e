/*
 * Typed front over CollectionBase for clsLTCHSpecItemLensActive values: writes go in by index or
 * key, and reads cast the stored object back.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecItemLensActive;

public class CollectionOfclsLTCHSpecItemLensActive extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecItemLensActive Value){
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecItemLensActive Value){
		super.Add(Value, key);
	}
	
	public clsLTCHSpecItemLensActive get_Item(String key){
		// A stored object of another type makes this cast throw ClassCastException.
		clsLTCHSpecItemLensActive rtn = (clsLTCHSpecItemLensActive) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecItemLensActive get_Item(int index){
		clsLTCHSpecItemLensActive rtn = (clsLTCHSpecItemLensActive) super.get_by_index(index);
		return rtn;
	}
}

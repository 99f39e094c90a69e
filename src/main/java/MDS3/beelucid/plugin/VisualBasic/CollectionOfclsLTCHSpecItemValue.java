/*
 * Typed front over CollectionBase for clsLTCHSpecItemValue values, stored by index or key and cast
 * back to that class when read.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecItemValue;

public class CollectionOfclsLTCHSpecItemValue extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecItemValue Value){
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecItemValue Value){
		super.Add(Value, key);
	}
	
	public clsLTCHSpecItemValue get_Item(String key){
		// Lookup by key goes to get_by_key; the result is cast, so a null result stays null.
		clsLTCHSpecItemValue rtn = (clsLTCHSpecItemValue) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecItemValue get_Item(int index){
		clsLTCHSpecItemValue rtn = (clsLTCHSpecItemValue) super.get_by_index(index);
		return rtn;
	}
}

/*
 * Stores clsLTCHSpecICD10 values in a CollectionBase, found again by case-insensitive key or by
 * one-based index.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecICD10;

public class CollectionOfclsLTCHSpecICD10 extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsLTCHSpecICD10 Value){
		// Appends even if the key is already present; the first entry keeps winning lookups.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecICD10 Value){
		// Replaces only an existing slot; set_Item(0, v) is read back by get_Item(1).
		super.set(index, new Element(Value));
	}
	
	public clsLTCHSpecICD10 get_Item(String key){
		clsLTCHSpecICD10 rtn = (clsLTCHSpecICD10) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecICD10 get_Item(int index){
		clsLTCHSpecICD10 rtn = (clsLTCHSpecICD10) super.get_by_index(index);
		return rtn;
	}
}

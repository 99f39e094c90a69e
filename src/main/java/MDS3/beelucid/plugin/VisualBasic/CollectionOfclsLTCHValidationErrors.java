/*
 * Typed front over CollectionBase for clsLTCHValidationErrors values, stored by position or key
 * and cast back to that class on each read.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHValidationErrors;

public class CollectionOfclsLTCHValidationErrors extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHValidationErrors Value){
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHValidationErrors Value){
		super.Add(Value, key);
	}
	
	public clsLTCHValidationErrors get_Item(String key){
		clsLTCHValidationErrors rtn = (clsLTCHValidationErrors) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHValidationErrors get_Item(int index){
		// The index goes to get_by_index as given; no range check happens in this class.
		clsLTCHValidationErrors rtn = (clsLTCHValidationErrors) super.get_by_index(index);
		return rtn;
	}
}

/*
 * Typed view over CollectionBase for clsLTCHSpecICD10Code values: setters store a value by
 * position or by key, and getters fetch it by key or position and cast it back to this type.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecICD10Code;

public class CollectionOfclsLTCHSpecICD10Code extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecICD10Code Value){
		// The value is wrapped in an Element before it replaces the entry at that position.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecICD10Code Value){
		// Passes the value first and the key second to CollectionBase.Add.
		super.Add(Value, key);
	}
	
	public clsLTCHSpecICD10Code get_Item(String key){
		clsLTCHSpecICD10Code rtn = (clsLTCHSpecICD10Code) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecICD10Code get_Item(int index){
		clsLTCHSpecICD10Code rtn = (clsLTCHSpecICD10Code) super.get_by_index(index);
		return rtn;
	}
}

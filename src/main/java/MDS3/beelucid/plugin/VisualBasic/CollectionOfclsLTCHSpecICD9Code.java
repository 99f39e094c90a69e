/*
 * Typed view over CollectionBase for clsLTCHSpecICD9Code values: setters store a value by position
 * or by key, and getters fetch it by key or position and cast it back to this type.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecICD9Code;

public class CollectionOfclsLTCHSpecICD9Code extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecICD9Code Value){
		// The value is wrapped in an Element before it replaces the entry at that position.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecICD9Code Value){
		// Passes the value first and the key second to CollectionBase.Add.
		super.Add(Value, key);
	}
	
	public clsLTCHSpecICD9Code get_Item(String key){
		clsLTCHSpecICD9Code rtn = (clsLTCHSpecICD9Code) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecICD9Code get_Item(int index){
		clsLTCHSpecICD9Code rtn = (clsLTCHSpecICD9Code) super.get_by_index(index);
		return rtn;
	}
}

/*
 * Typed view over CollectionBase for clsLTCHSpecICD9 values: setters store by position or key, and
 * getters fetch by key or position and cast back to this type.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecICD9;

public class CollectionOfclsLTCHSpecICD9 extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecICD9 Value){
		// The value is wrapped in an Element before it replaces the entry at that position.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecICD9 Value){
		// Passes the value first and the key second to Add.
		super.Add(Value, key);
	}
	
	public clsLTCHSpecICD9 get_Item(String key){
		clsLTCHSpecICD9 rtn = (clsLTCHSpecICD9) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecICD9 get_Item(int index){
		clsLTCHSpecICD9 rtn = (clsLTCHSpecICD9) super.get_by_index(index);
		return rtn;
	}
}

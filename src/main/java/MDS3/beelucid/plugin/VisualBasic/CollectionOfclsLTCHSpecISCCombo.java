/*
 * Typed view over CollectionBase for clsLTCHSpecISCCombo values: setters store a value by position
 * or by key, and getters fetch it by key or position and cast it back to this type.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecISCCombo;

public class CollectionOfclsLTCHSpecISCCombo extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecISCCombo Value){
		// The value is wrapped in an Element before it replaces the entry at that position.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecISCCombo Value){
		// Passes the value first and the key second to CollectionBase.Add.
		super.Add(Value, key);
	}
	
	public clsLTCHSpecISCCombo get_Item(String key){
		clsLTCHSpecISCCombo rtn = (clsLTCHSpecISCCombo) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecISCCombo get_Item(int index){
		clsLTCHSpecISCCombo rtn = (clsLTCHSpecISCCombo) super.get_by_index(index);
		return rtn;
	}
}

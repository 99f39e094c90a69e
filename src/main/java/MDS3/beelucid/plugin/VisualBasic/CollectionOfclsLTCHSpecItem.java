/*
 * Typed view over CollectionBase for clsLTCHSpecItem values: setters store by position or key, and
 * getters fetch by key or position and cast back to this type.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecItem;

public class CollectionOfclsLTCHSpecItem extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecItem Value){
		// The value is wrapped in an Element before it replaces the entry at that position.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecItem Value){
		// Passes the value first and the key second to Add.
		super.Add(Value, key);
	}
	
	public clsLTCHSpecItem get_Item(String key){
		clsLTCHSpecItem rtn = (clsLTCHSpecItem) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecItem get_Item(int index){
		clsLTCHSpecItem rtn = (clsLTCHSpecItem) super.get_by_index(index);
		return rtn;
	}
}

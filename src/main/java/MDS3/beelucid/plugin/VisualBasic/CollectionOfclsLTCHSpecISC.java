/*
 * Typed view over CollectionBase for clsLTCHSpecISC values: setters store by position or key, and
 * getters fetch by key or position and cast back to this type.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecISC;

public class CollectionOfclsLTCHSpecISC extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecISC Value){
		// The value is wrapped in an Element before it replaces that entry.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecISC Value){
		// Passes the value first and the key second to Add.
		super.Add(Value, key);
	}
	
	public clsLTCHSpecISC get_Item(String key){
		clsLTCHSpecISC rtn = (clsLTCHSpecISC) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecISC get_Item(int index){
		clsLTCHSpecISC rtn = (clsLTCHSpecISC) super.get_by_index(index);
		return rtn;
	}
}

/*
 * Typed front over CollectionBase for clsLTCHSpecItemISCsActive values, reached by position or by
 * string key, with each read cast back to that type.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecItemISCsActive;

public class CollectionOfclsLTCHSpecItemISCsActive extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecItemISCsActive Value){
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecItemISCsActive Value){
		// Keyed writes go through Add with the value first and the key second.
		super.Add(Value, key);
	}
	
	public clsLTCHSpecItemISCsActive get_Item(String key){
		clsLTCHSpecItemISCsActive rtn = (clsLTCHSpecItemISCsActive) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecItemISCsActive get_Item(int index){
		clsLTCHSpecItemISCsActive rtn = (clsLTCHSpecItemISCsActive) super.get_by_index(index);
		return rtn;
	}
}

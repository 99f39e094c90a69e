/*
 * Typed front over CollectionBase for clsLTCHSpecItemActiveSkips values, stored by position or by
 * string key and cast back to that type when read.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecItemActiveSkips;

public class CollectionOfclsLTCHSpecItemActiveSkips extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecItemActiveSkips Value){
		// The base list receives an Element wrapper around the value, not the value itself.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecItemActiveSkips Value){
		super.Add(Value, key);
	}
	
	public clsLTCHSpecItemActiveSkips get_Item(String key){
		clsLTCHSpecItemActiveSkips rtn = (clsLTCHSpecItemActiveSkips) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecItemActiveSkips get_Item(int index){
		clsLTCHSpecItemActiveSkips rtn = (clsLTCHSpecItemActiveSkips) super.get_by_index(index);
		return rtn;
	}
}

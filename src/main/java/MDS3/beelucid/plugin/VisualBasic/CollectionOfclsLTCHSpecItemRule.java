/*
 * Typed front over CollectionBase holding clsLTCHSpecItemRule values, written by index or key and
 * cast back to clsLTCHSpecItemRule on every read.
 */
package MDS3.beelucid.plugin.VisualBasic;

import LTCH.clsLTCHSpecItemRule;

public class CollectionOfclsLTCHSpecItemRule extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsLTCHSpecItemRule Value){
		// Only this write wraps the value in an Element; the keyed write passes it to Add
		// unwrapped.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsLTCHSpecItemRule Value){
		super.Add(Value, key);
	}
	
	public clsLTCHSpecItemRule get_Item(String key){
		clsLTCHSpecItemRule rtn = (clsLTCHSpecItemRule) super.get_by_key(key);
		return rtn;
	}
	
	public clsLTCHSpecItemRule get_Item(int index){
		clsLTCHSpecItemRule rtn = (clsLTCHSpecItemRule) super.get_by_index(index);
		return rtn;
	}
}

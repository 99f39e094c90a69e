/*
 * Keeps clsIRFPAI1SpecItem values in a CollectionBase, reachable by case-insensitive key or by
 * one-based index.
 */
package MDS3.beelucid.plugin.VisualBasic;

import DORBEZO.clsIRFPAI1SpecItem;

public class CollectionOfclsIRFPAI1SpecItem extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsIRFPAI1SpecItem Value){
		// Overwrites an existing slot and clears its key; an index equal to size throws rather
		// than appending.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsIRFPAI1SpecItem Value){
		// Always appends a keyed entry, even if that key is already present.
		super.Add(Value, key);
	}
	
	public clsIRFPAI1SpecItem get_Item(String key){
		clsIRFPAI1SpecItem rtn = (clsIRFPAI1SpecItem) super.get_by_key(key);
		return rtn;
	}
	
	public clsIRFPAI1SpecItem get_Item(int index){
		clsIRFPAI1SpecItem rtn = (clsIRFPAI1SpecItem) super.get_by_index(index);
		return rtn;
	}
}

/*
 * Holds clsIRFPAI1SpecItemValue values in a CollectionBase, read back by case-insensitive key or
 * by one-based position.
 */
package MDS3.beelucid.plugin.VisualBasic;

import DORBEZO.clsIRFPAI1SpecItemValue;

public class CollectionOfclsIRFPAI1SpecItemValue extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsIRFPAI1SpecItemValue Value){
		// A repeated key appends a second entry; get_Item(key) keeps returning the first one
		// stored.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsIRFPAI1SpecItemValue Value){
		// Overwrites an existing slot only and leaves it unkeyed, so key lookups no longer find
		// it.
		super.set(index, new Element(Value));
	}
	
	public clsIRFPAI1SpecItemValue get_Item(String key){
		clsIRFPAI1SpecItemValue rtn = (clsIRFPAI1SpecItemValue) super.get_by_key(key);
		return rtn;
	}
	
	public clsIRFPAI1SpecItemValue get_Item(int index){
		clsIRFPAI1SpecItemValue rtn = (clsIRFPAI1SpecItemValue) super.get_by_index(index);
		return rtn;
	}
}

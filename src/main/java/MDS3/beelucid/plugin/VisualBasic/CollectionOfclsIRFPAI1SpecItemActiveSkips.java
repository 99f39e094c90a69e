/*
 * Typed CollectionBase for clsIRFPAI1SpecItemActiveSkips: setters wrap values in Element, and
 * getters cast the values the base lookups unwrap.
 */
package MDS3.beelucid.plugin.VisualBasic;

import DORBEZO.clsIRFPAI1SpecItemActiveSkips;

public class CollectionOfclsIRFPAI1SpecItemActiveSkips extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsIRFPAI1SpecItemActiveSkips Value){
		// Only an existing slot can be replaced; the list does not grow, and the new entry has no
		// key.
		super.set(index, new Element(Value));
	}
	
	public void set_Item(String key, clsIRFPAI1SpecItemActiveSkips Value){
		// Appends even when the key is taken, so get_Item(key) still returns the older entry.
		super.Add(Value, key);
	}
	
	public clsIRFPAI1SpecItemActiveSkips get_Item(String key){
		clsIRFPAI1SpecItemActiveSkips rtn = (clsIRFPAI1SpecItemActiveSkips) super.get_by_key(key);
		return rtn;
	}
	
	public clsIRFPAI1SpecItemActiveSkips get_Item(int index){
		clsIRFPAI1SpecItemActiveSkips rtn = (clsIRFPAI1SpecItemActiveSkips) super.get_by_index(index);
		return rtn;
	}
}

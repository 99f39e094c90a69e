/*
 * Typed wrapper over CollectionBase for clsIRFPAI1SpecImpairmentCodes values, kept as Element
 * entries and cast back when looked up.
 */
package MDS3.beelucid.plugin.VisualBasic;

import DORBEZO.clsIRFPAI1SpecImpairmentCodes;

public class CollectionOfclsIRFPAI1SpecImpairmentCodes extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsIRFPAI1SpecImpairmentCodes Value){
		// No duplicate check is made; a second value under the same key is appended and shadowed
		// by the first.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsIRFPAI1SpecImpairmentCodes Value){
		// Replaces only an existing slot, which afterwards has no key; an index at or past size
		// throws.
		super.set(index, new Element(Value));
	}
	
	public clsIRFPAI1SpecImpairmentCodes get_Item(String key){
		clsIRFPAI1SpecImpairmentCodes rtn = (clsIRFPAI1SpecImpairmentCodes) super.get_by_key(key);
		return rtn;
	}
	
	public clsIRFPAI1SpecImpairmentCodes get_Item(int index){
		clsIRFPAI1SpecImpairmentCodes rtn = (clsIRFPAI1SpecImpairmentCodes) super.get_by_index(index);
		return rtn;
	}
}

/*
 * Typed CollectionBase for clsIRFPAI1ValidationErrors: each setter wraps the value in an Element,
 * and each getter casts the unwrapped result.
 */
package MDS3.beelucid.plugin.VisualBasic;

import DORBEZO.clsIRFPAI1ValidationErrors;

public class CollectionOfclsIRFPAI1ValidationErrors extends CollectionBase {
	private static final long serialVersionUID = 1L;
	
	public void set_Item(String key, clsIRFPAI1ValidationErrors Value){
		// Always appends, so adding the same key twice leaves two entries and lookups return the
		// first.
		super.Add(Value, key);
	}
	
	/**
	 * Zero-based, while get_Item(int) is one-based.
	 */
	public void set_Item(int index, clsIRFPAI1ValidationErrors Value){
		// Replaces an existing slot with an unkeyed Element; an index at or past size throws.
		super.set(index, new Element(Value));
	}
	
	public clsIRFPAI1ValidationErrors get_Item(String key){
		clsIRFPAI1ValidationErrors rtn = (clsIRFPAI1ValidationErrors) super.get_by_key(key);
		return rtn;
	}
	
	public clsIRFPAI1ValidationErrors get_Item(int index){
		clsIRFPAI1ValidationErrors rtn = (clsIRFPAI1ValidationErrors) super.get_by_index(index);
		return rtn;
	}
}

/*
 * Wraps a CollectionBase so callers store and fetch clsMDS2SpecRecTypeCombo values by key or by
 * position without casting themselves.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecRecTypeCombo;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecRecTypeCombo extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Replaces at a zero-based index with an Element that holds no key; get_Item(int) reads the
	 * same slot at index plus one.
	 */
	public void set_Item(int index,clsMDS2SpecRecTypeCombo Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS2SpecRecTypeCombo Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecRecTypeCombo get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecRecTypeCombo rtn = (clsMDS2SpecRecTypeCombo)super.get_by_key(key);
        return rtn;
    }

    /**
     * One-based, so get_Item(1) returns the first element.
     */
    public clsMDS2SpecRecTypeCombo get_Item(int index) {
        clsMDS2SpecRecTypeCombo rtn = (clsMDS2SpecRecTypeCombo)get_by_index(index);
        return rtn;
    }
}

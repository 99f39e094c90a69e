/*
 * Typed front over CollectionBase for clsMDS2SpecSwingBedRecTypeCombo values, letting callers add
 * by key and replace or read by position with the cast done here.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecSwingBedRecTypeCombo;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecSwingBedRecTypeCombo extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Overwrites at a zero-based index with an Element that holds no key, so the replaced item's
	 * key stops matching anything.
	 */
	public void set_Item(int index,clsMDS2SpecSwingBedRecTypeCombo Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS2SpecSwingBedRecTypeCombo Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecSwingBedRecTypeCombo get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecSwingBedRecTypeCombo rtn = (clsMDS2SpecSwingBedRecTypeCombo)super.get_by_key(key);
        return rtn;
    }

    /**
     * One-based, unlike set_Item(int): the value set at index 0 is returned for index 1.
     */
    public clsMDS2SpecSwingBedRecTypeCombo get_Item(int index) {
        clsMDS2SpecSwingBedRecTypeCombo rtn = (clsMDS2SpecSwingBedRecTypeCombo)get_by_index(index);
        return rtn;
    }
}

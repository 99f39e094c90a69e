/*
 * Typed access for clsMDS2SpecSwingBedHIPPS values held in a CollectionBase, stored by key or by
 * position and cast on every read.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecSwingBedHIPPS;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecSwingBedHIPPS extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Writes a keyless Element at a zero-based index; reading the same value by position needs
	 * index plus one.
	 */
	public void set_Item(int index,clsMDS2SpecSwingBedHIPPS Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS2SpecSwingBedHIPPS Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecSwingBedHIPPS get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecSwingBedHIPPS rtn = (clsMDS2SpecSwingBedHIPPS)super.get_by_key(key);
        return rtn;
    }

    /**
     * One-based lookup, the counterpart of the zero-based set_Item(int).
     */
    public clsMDS2SpecSwingBedHIPPS get_Item(int index) {
        clsMDS2SpecSwingBedHIPPS rtn = (clsMDS2SpecSwingBedHIPPS)get_by_index(index);
        return rtn;
    }
}

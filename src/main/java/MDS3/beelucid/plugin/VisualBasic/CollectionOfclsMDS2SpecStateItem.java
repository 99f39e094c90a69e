/*
 * Typed wrapper that keeps clsMDS2SpecStateItem values in a CollectionBase and casts each one back
 * when read.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecStateItem;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecStateItem extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Zero-based write through the base set; the new Element has no key, so a key lookup no longer
	 * finds the overwritten item.
	 */
	public void set_Item(int index,clsMDS2SpecStateItem Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS2SpecStateItem Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecStateItem get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecStateItem rtn = (clsMDS2SpecStateItem)super.get_by_key(key);
        return rtn;
    }

    /**
     * Reads one-based: index 1 is the first element.
     */
    public clsMDS2SpecStateItem get_Item(int index) {
        clsMDS2SpecStateItem rtn = (clsMDS2SpecStateItem)get_by_index(index);
        return rtn;
    }
}

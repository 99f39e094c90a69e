/*
 * Keeps clsMDS2SpecSwingBedItem values in a CollectionBase and exposes typed setters and getters
 * by key and by position.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecSwingBedItem;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecSwingBedItem extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * The replacing Element is built from the value alone, so any key the old item had no longer
	 * finds it; the index counts from zero.
	 */
	public void set_Item(int index,clsMDS2SpecSwingBedItem Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS2SpecSwingBedItem Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecSwingBedItem get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecSwingBedItem rtn = (clsMDS2SpecSwingBedItem)super.get_by_key(key);
        return rtn;
    }

    /**
     * Counts from one: index 1 returns the first element.
     */
    public clsMDS2SpecSwingBedItem get_Item(int index) {
        clsMDS2SpecSwingBedItem rtn = (clsMDS2SpecSwingBedItem)get_by_index(index);
        return rtn;
    }
}

/*
 * Typed wrapper over CollectionBase for clsMDS2SpecItem values, stored by key or by position and
 * cast back on each read.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecItem;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecItem extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Wraps the value in a new Element built without a key, so a keyed item overwritten here stops
	 * answering to its key, as CollectionTest shows on a sibling collection.
	 */
	public void set_Item(int index,clsMDS2SpecItem Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS2SpecItem Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecItem get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecItem rtn = (clsMDS2SpecItem)super.get_by_key(key);
        return rtn;
    }

    public clsMDS2SpecItem get_Item(int index) {
        clsMDS2SpecItem rtn = (clsMDS2SpecItem)get_by_index(index);
        return rtn;
    }
}

/*
 * Keeps clsMDS2SpecItemStatesActive values in a CollectionBase; the setters wrap or append them,
 * and the getters cast the stored object back.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecItemStatesActive;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecItemStatesActive extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * The index goes straight to the base set and counts from zero, while get_Item(int) counts
	 * from one: in CollectionTest a value set at 0 reads back at 1.
	 */
	public void set_Item(int index,clsMDS2SpecItemStatesActive Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS2SpecItemStatesActive Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecItemStatesActive get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecItemStatesActive rtn = (clsMDS2SpecItemStatesActive)super.get_by_key(key);
        return rtn;
    }

    /**
     * One-based position, so index 1 returns the first stored value.
     */
    public clsMDS2SpecItemStatesActive get_Item(int index) {
        clsMDS2SpecItemStatesActive rtn = (clsMDS2SpecItemStatesActive)get_by_index(index);
        return rtn;
    }
}

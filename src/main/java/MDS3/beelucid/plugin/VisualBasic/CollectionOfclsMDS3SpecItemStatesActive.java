/*
 * Typed layer over CollectionBase for clsMDS3SpecItemStatesActive values, where the key setter
 * uses Add, the index setter uses set with a new Element, and both getters cast to
 * clsMDS3SpecItemStatesActive.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.clsMDS3SpecItemStatesActive;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS3SpecItemStatesActive extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsMDS3SpecItemStatesActive Value) {
		super.Add(Value,key);
	}

    public void set_Item(int index,clsMDS3SpecItemStatesActive Value) {
    	set(index,new Element(Value));
    }

    public clsMDS3SpecItemStatesActive get_Item(String key) {
    	clsMDS3SpecItemStatesActive rtn = (clsMDS3SpecItemStatesActive)super.get_by_key(key);
        return rtn;
    }

    public clsMDS3SpecItemStatesActive get_Item(int index) {
    	// A null from get_by_index survives the cast, while an object of another type raises
    	// ClassCastException.
    	clsMDS3SpecItemStatesActive rtn = (clsMDS3SpecItemStatesActive)get_by_index(index);
        return rtn;
    }
}

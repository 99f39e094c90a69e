/*
 * Lets callers store and fetch clsMDS3SpecItemLensActive values in CollectionBase by key or index,
 * casting each result from the base class back to that type.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.clsMDS3SpecItemLensActive;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS3SpecItemLensActive extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsMDS3SpecItemLensActive Value) {
		super.Add(Value,key);
	}

    public void set_Item(int index,clsMDS3SpecItemLensActive Value) {
    	set(index,new Element(Value));
    }

    public clsMDS3SpecItemLensActive get_Item(String key) {
        // The cast fails with ClassCastException if the key maps to an object of a different type.
        clsMDS3SpecItemLensActive rtn = (clsMDS3SpecItemLensActive)super.get_by_key(key);
        return rtn;
    }

    public clsMDS3SpecItemLensActive get_Item(int index) {
        clsMDS3SpecItemLensActive rtn = (clsMDS3SpecItemLensActive)get_by_index(index);
        return rtn;
    }
}

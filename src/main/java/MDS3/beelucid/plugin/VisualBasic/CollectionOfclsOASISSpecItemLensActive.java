/*
 * Stores and fetches clsOASISSpecItemLensActive values in CollectionBase by key or index, casting
 * each base-class result back to clsOASISSpecItemLensActive.
 */
package MDS3.beelucid.plugin.VisualBasic;

import OASIS.clsOASISSpecItemLensActive;

@SuppressWarnings("unchecked")
public class CollectionOfclsOASISSpecItemLensActive extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsOASISSpecItemLensActive Value) {
		super.Add(Value,key);
	}

    public void set_Item(int index,clsOASISSpecItemLensActive Value) {
    	set(index,new Element(Value));
    }

    public clsOASISSpecItemLensActive get_Item(String key) {
        // The cast throws ClassCastException if the key resolves to an object of another type,
        // while a null passes through the cast.
        clsOASISSpecItemLensActive rtn = (clsOASISSpecItemLensActive)super.get_by_key(key);
        return rtn;
    }

    public clsOASISSpecItemLensActive get_Item(int index) {
        clsOASISSpecItemLensActive rtn = (clsOASISSpecItemLensActive)get_by_index(index);
        return rtn;
    }
}

/*
 * Lets callers keep clsOldOASISSpecItem values in CollectionBase by int index or string key and
 * get them back already cast to clsOldOASISSpecItem.
 */
package MDS3.beelucid.plugin.VisualBasic;

import OASIS.clsOldOASISSpecItem;

@SuppressWarnings("unchecked")
public class CollectionOfclsOldOASISSpecItem extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(int index,clsOldOASISSpecItem Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsOldOASISSpecItem Value) {
    	super.Add(Value,key);
    }

    public clsOldOASISSpecItem get_Item(String key) {
    	clsOldOASISSpecItem rtn = (clsOldOASISSpecItem)super.get_by_key(key);
        return rtn;
    }

    public clsOldOASISSpecItem get_Item(int index) {
    	// A null from get_by_index passes through the cast, but an object of any other type raises
    	// ClassCastException.
    	clsOldOASISSpecItem rtn = (clsOldOASISSpecItem)get_by_index(index);
        return rtn;
    }
}

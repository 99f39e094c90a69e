/*
 * Lets callers set and get clsOASISSpecItem values in CollectionBase by int index or string key,
 * casting the base class's results back to clsOASISSpecItem.
 */
package MDS3.beelucid.plugin.VisualBasic;

import OASIS.clsOASISSpecItem;

@SuppressWarnings("unchecked")
public class CollectionOfclsOASISSpecItem extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * The index form stores a new Element wrapping the value, not the value itself.
	 */
	public void set_Item(int index,clsOASISSpecItem Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsOASISSpecItem Value) {
    	super.Add(Value,key);
    }

    public clsOASISSpecItem get_Item(String key) {
        clsOASISSpecItem rtn = (clsOASISSpecItem)super.get_by_key(key);
        return rtn;
    }

    public clsOASISSpecItem get_Item(int index) {
        clsOASISSpecItem rtn = (clsOASISSpecItem)get_by_index(index);
        return rtn;
    }
}

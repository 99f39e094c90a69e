/*
 * Typed layer over CollectionBase for clsOASISSpecItemValue values, with keyed adds, index writes
 * through set, and lookups cast back to clsOASISSpecItemValue.
 */
package MDS3.beelucid.plugin.VisualBasic;

import OASIS.clsOASISSpecItemValue;

@SuppressWarnings("unchecked")
public class CollectionOfclsOASISSpecItemValue extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsOASISSpecItemValue Value) {
		super.Add(Value,key);
	}

    /**
     * The value is wrapped in a new Element first, while the key overload hands it to Add
     * unwrapped.
     */
    public void set_Item(int index,clsOASISSpecItemValue Value) {
    	set(index,new Element(Value));
    }

    public clsOASISSpecItemValue get_Item(String key) {
    	clsOASISSpecItemValue rtn = (clsOASISSpecItemValue)super.get_by_key(key);
        return rtn;
    }

    public clsOASISSpecItemValue get_Item(int index) {
    	clsOASISSpecItemValue rtn = (clsOASISSpecItemValue)get_by_index(index);
        return rtn;
    }
}

/*
 * Typed front over CollectionBase for clsOASISSpecItemActiveSkips values: the index setter goes
 * through set with a new Element, the key setter through Add, and both getters cast to
 * clsOASISSpecItemActiveSkips.
 */
package MDS3.beelucid.plugin.VisualBasic;

import OASIS.clsOASISSpecItemActiveSkips;

@SuppressWarnings("unchecked")
public class CollectionOfclsOASISSpecItemActiveSkips extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(int index,clsOASISSpecItemActiveSkips Value) {
		set(index,new Element(Value));
	}

    public void set_Item(String key,clsOASISSpecItemActiveSkips Value) {
    	// The order is swapped here, since Add takes the value ahead of the key.
    	super.Add(Value,key);
    }

    public clsOASISSpecItemActiveSkips get_Item(String key) {
    	clsOASISSpecItemActiveSkips rtn = (clsOASISSpecItemActiveSkips)super.get_by_key(key);
        return rtn;
    }

    public clsOASISSpecItemActiveSkips get_Item(int index) {
    	clsOASISSpecItemActiveSkips rtn = (clsOASISSpecItemActiveSkips)get_by_index(index);
        return rtn;
    }
}

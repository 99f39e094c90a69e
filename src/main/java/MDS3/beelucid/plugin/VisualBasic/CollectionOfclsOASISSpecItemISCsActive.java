/*
 * Holds clsOASISSpecItemISCsActive values in CollectionBase, reachable by string key or index,
 * with both getters casting the inherited lookups to clsOASISSpecItemISCsActive.
 */
package MDS3.beelucid.plugin.VisualBasic;

import OASIS.clsOASISSpecItemISCsActive;

@SuppressWarnings("unchecked")
public class CollectionOfclsOASISSpecItemISCsActive extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsOASISSpecItemISCsActive Value) {
		super.Add(Value,key);
	}

    /**
     * Writes through the inherited set at index after wrapping the value in a new Element, whereas
     * the key overload uses Add.
     */
    public void set_Item(int index,clsOASISSpecItemISCsActive Value) {
    	set(index,new Element(Value));
    }

    public clsOASISSpecItemISCsActive get_Item(String key) {
    	clsOASISSpecItemISCsActive rtn = (clsOASISSpecItemISCsActive)super.get_by_key(key);
        return rtn;
    }

    public clsOASISSpecItemISCsActive get_Item(int index) {
    	clsOASISSpecItemISCsActive rtn = (clsOASISSpecItemISCsActive)get_by_index(index);
        return rtn;
    }
}

/*
 * Keeps clsOASISSpecISCCombo values in CollectionBase by string key or int index, and both getters
 * cast whatever the base class returns to clsOASISSpecISCCombo.
 */
package MDS3.beelucid.plugin.VisualBasic;

import OASIS.clsOASISSpecISCCombo;

@SuppressWarnings("unchecked")
public class CollectionOfclsOASISSpecISCCombo extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsOASISSpecISCCombo Value) {
		super.Add(Value,key);
	}

    public void set_Item(int index,clsOASISSpecISCCombo Value) {
    	set(index,new Element(Value));
    }

    public clsOASISSpecISCCombo get_Item(String key) {
        clsOASISSpecISCCombo rtn = (clsOASISSpecISCCombo)super.get_by_key(key);
        return rtn;
    }

    /**
     * If the slot at index holds another type the cast throws ClassCastException, but a null is
     * returned as is.
     */
    public clsOASISSpecISCCombo get_Item(int index) {
        clsOASISSpecISCCombo rtn = (clsOASISSpecISCCombo)get_by_index(index);
        return rtn;
    }
}

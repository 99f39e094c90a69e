/*
 * Typed wrapper over CollectionBase for clsOASISSpecISC values, adding by key or setting by index,
 * with both lookups cast back to clsOASISSpecISC.
 */
package MDS3.beelucid.plugin.VisualBasic;

import OASIS.clsOASISSpecISC;

@SuppressWarnings("unchecked")
public class CollectionOfclsOASISSpecISC extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsOASISSpecISC Value) {
		// Add receives the value first and the key second, the reverse of this method's parameter
		// order.
		super.Add(Value,key);
	}

    public void set_Item(int index,clsOASISSpecISC Value) {
    	set(index,new Element(Value));
    }

    public clsOASISSpecISC get_Item(String key) {
        clsOASISSpecISC rtn = (clsOASISSpecISC)super.get_by_key(key);
        return rtn;
    }

    public clsOASISSpecISC get_Item(int index) {
        clsOASISSpecISC rtn = (clsOASISSpecISC)get_by_index(index);
        return rtn;
    }
}

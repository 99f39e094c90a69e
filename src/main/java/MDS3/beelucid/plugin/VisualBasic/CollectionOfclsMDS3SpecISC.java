/*
 * Typed access to CollectionBase for clsMDS3SpecISC values, storing them by string key or index
 * and casting what the base class returns back to clsMDS3SpecISC.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.clsMDS3SpecISC;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS3SpecISC extends CollectionBase{
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsMDS3SpecISC Value) {
		// Add takes the value first and the key second, the reverse of this method's parameters.
		super.Add(Value,key);
	}

    public void set_Item(int index,clsMDS3SpecISC Value) {
    	set(index,new Element(Value));
    }

    public clsMDS3SpecISC get_Item(String key) {
        clsMDS3SpecISC rtn = (clsMDS3SpecISC)super.get_by_key(key);
        return rtn;
    }

    public clsMDS3SpecISC get_Item(int index) {
        clsMDS3SpecISC rtn = (clsMDS3SpecISC)get_by_index(index);
        return rtn;
    }
}

/*
 * Holds clsMDS2SpecStateOptions values in a CollectionBase, adding them by key and replacing or
 * reading them by position.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecStateOptions;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecStateOptions extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Counts from zero, while get_Item(int) counts from one; CollectionTest stores at 0 and reads
	 * the same value at 1.
	 */
	public void set_Item(int index,clsMDS2SpecStateOptions Value) {
    	set(index,new Element(Value));
    }

    /**
     * Passes the value before the key to the base Add, which reverses this method's argument
     * order.
     */
    public void set_Item(String key,clsMDS2SpecStateOptions Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecStateOptions get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecStateOptions rtn = (clsMDS2SpecStateOptions)super.get_by_key(key);
        return rtn;
    }

    public clsMDS2SpecStateOptions get_Item(int index) {
        clsMDS2SpecStateOptions rtn = (clsMDS2SpecStateOptions)get_by_index(index);
        return rtn;
    }
}

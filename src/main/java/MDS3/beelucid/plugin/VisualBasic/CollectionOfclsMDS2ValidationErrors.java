/*
 * Stores clsMDS2ValidationErrors values in a CollectionBase and returns them cast to that type, by
 * key or by position.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2ValidationErrors;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2ValidationErrors extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Counts from zero and drops any key, because the new Element wraps only the value;
	 * get_Item(int) counts from one.
	 */
	public void set_Item(int index,clsMDS2ValidationErrors Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS2ValidationErrors Value) {
    	super.Add(Value,key);
    }

    public clsMDS2ValidationErrors get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2ValidationErrors rtn = (clsMDS2ValidationErrors)super.get_by_key(key);
        return rtn;
    }

    /**
     * Index 1 returns the first element.
     */
    public clsMDS2ValidationErrors get_Item(int index) {
        clsMDS2ValidationErrors rtn = (clsMDS2ValidationErrors)get_by_index(index);
        return rtn;
    }
}

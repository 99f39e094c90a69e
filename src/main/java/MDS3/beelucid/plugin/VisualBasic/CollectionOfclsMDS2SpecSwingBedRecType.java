/*
 * Wraps a CollectionBase so clsMDS2SpecSwingBedRecType values go in by key or position and come
 * out already cast to that type.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecSwingBedRecType;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecSwingBedRecType extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * Zero-based index, while get_Item(int) is one-based, so a value set at 0 reads back at 1; the
	 * new Element carries no key.
	 */
	public void set_Item(int index,clsMDS2SpecSwingBedRecType Value) {
    	set(index,new Element(Value));
    }

    /**
     * The base Add receives the value first and the key second.
     */
    public void set_Item(String key,clsMDS2SpecSwingBedRecType Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecSwingBedRecType get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecSwingBedRecType rtn = (clsMDS2SpecSwingBedRecType)super.get_by_key(key);
        return rtn;
    }

    public clsMDS2SpecSwingBedRecType get_Item(int index) {
        clsMDS2SpecSwingBedRecType rtn = (clsMDS2SpecSwingBedRecType)get_by_index(index);
        return rtn;
    }
}

/*
 * Stores clsMDS2SpecRecType values in a CollectionBase and returns them by key or by position,
 * cast to the typed class.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecRecType;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecRecType extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(int index,clsMDS2SpecRecType Value) {
    	set(index,new Element(Value));
    }

    /**
     * The base Add takes the value first and the key second, the reverse of this method's
     * parameters.
     */
    public void set_Item(String key,clsMDS2SpecRecType Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecRecType get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecRecType rtn = (clsMDS2SpecRecType)super.get_by_key(key);
        return rtn;
    }

    /**
     * Counts from one, whereas set_Item(int) counts from zero.
     */
    public clsMDS2SpecRecType get_Item(int index) {
        clsMDS2SpecRecType rtn = (clsMDS2SpecRecType)get_by_index(index);
        return rtn;
    }
}

/*
 * Typed access to a CollectionBase holding clsMDS2SpecItemValue objects, with each read cast back
 * to that type.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS2.clsMDS2SpecItemValue;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS2SpecItemValue extends CollectionBase {
	private static final long serialVersionUID = 1L;

	/**
	 * The new Element carries only the value, so a key the replaced item had is lost; the index is
	 * zero-based, unlike the one-based get_Item(int).
	 */
	public void set_Item(int index,clsMDS2SpecItemValue Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS2SpecItemValue Value) {
    	super.Add(Value,key);
    }

    public clsMDS2SpecItemValue get_Item(String key) {
        // The cast throws ClassCastException if another type was stored through inherited untyped
        // methods.
        clsMDS2SpecItemValue rtn = (clsMDS2SpecItemValue)super.get_by_key(key);
        return rtn;
    }

    public clsMDS2SpecItemValue get_Item(int index) {
        clsMDS2SpecItemValue rtn = (clsMDS2SpecItemValue)get_by_index(index);
        return rtn;
    }
}

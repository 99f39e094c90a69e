/*
 * Wraps CollectionBase so callers put and read clsMDS3SpecItem values by int index or string key
 * without casting themselves.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.clsMDS3SpecItem;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS3SpecItem extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(int index,clsMDS3SpecItem Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS3SpecItem Value) {
    	super.Add(Value,key);
    }

    public clsMDS3SpecItem get_Item(String key) {
        clsMDS3SpecItem rtn = (clsMDS3SpecItem)super.get_by_key(key);
        return rtn;
    }

    public clsMDS3SpecItem get_Item(int index) {
        // The cast throws ClassCastException if the slot holds some other type, while a null
        // result passes through unchanged.
        clsMDS3SpecItem rtn = (clsMDS3SpecItem)get_by_index(index);
        return rtn;
    }
}

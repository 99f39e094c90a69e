/*
 * Stores clsMDS3SpecItemValue values in CollectionBase by string key or index and returns them
 * cast from the base class's untyped results.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.clsMDS3SpecItemValue;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS3SpecItemValue extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsMDS3SpecItemValue Value) {
		super.Add(Value,key);
	}

    /**
     * The value is wrapped in a new Element before the inherited set, whereas the key overload
     * passes it to Add bare.
     */
    public void set_Item(int index,clsMDS3SpecItemValue Value) {
    	set(index,new Element(Value));
    }

    public clsMDS3SpecItemValue get_Item(String key) {
    	clsMDS3SpecItemValue rtn = (clsMDS3SpecItemValue)super.get_by_key(key);
        return rtn;
    }

    public clsMDS3SpecItemValue get_Item(int index) {
    	clsMDS3SpecItemValue rtn = (clsMDS3SpecItemValue)get_by_index(index);
        return rtn;
    }
}

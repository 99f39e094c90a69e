/*
 * Typed front over CollectionBase for clsMDS3SpecItemActiveSkips values: the int setter goes
 * through set with a new Element, the key setter goes through Add, and both getters cast the base
 * result.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.clsMDS3SpecItemActiveSkips;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS3SpecItemActiveSkips extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(int index,clsMDS3SpecItemActiveSkips Value) {
    	set(index,new Element(Value));
    }

    public void set_Item(String key,clsMDS3SpecItemActiveSkips Value) {
    	// The order is swapped here, because Add takes the value before the key.
    	super.Add(Value,key);
    }

    public clsMDS3SpecItemActiveSkips get_Item(String key) {
    	clsMDS3SpecItemActiveSkips rtn = (clsMDS3SpecItemActiveSkips)super.get_by_key(key);
        return rtn;
    }

    public clsMDS3SpecItemActiveSkips get_Item(int index) {
    	clsMDS3SpecItemActiveSkips rtn = (clsMDS3SpecItemActiveSkips)get_by_index(index);
        return rtn;
    }
}

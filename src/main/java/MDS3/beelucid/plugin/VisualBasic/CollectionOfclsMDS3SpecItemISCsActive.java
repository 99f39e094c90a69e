/*
 * Keeps clsMDS3SpecItemISCsActive values in CollectionBase, addressable by string key or index,
 * with both getters casting the inherited lookup result to clsMDS3SpecItemISCsActive.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.clsMDS3SpecItemISCsActive;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS3SpecItemISCsActive extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsMDS3SpecItemISCsActive Value) {
		super.Add(Value,key);
	}

    /**
     * Writes through the inherited set at the given index, wrapping the value in a fresh Element;
     * the key overload goes through Add instead.
     */
    public void set_Item(int index,clsMDS3SpecItemISCsActive Value) {
    	set(index,new Element(Value));
    }

    public clsMDS3SpecItemISCsActive get_Item(String key) {
    	clsMDS3SpecItemISCsActive rtn = (clsMDS3SpecItemISCsActive)super.get_by_key(key);
        return rtn;
    }

    public clsMDS3SpecItemISCsActive get_Item(int index) {
    	clsMDS3SpecItemISCsActive rtn = (clsMDS3SpecItemISCsActive)get_by_index(index);
        return rtn;
    }
}

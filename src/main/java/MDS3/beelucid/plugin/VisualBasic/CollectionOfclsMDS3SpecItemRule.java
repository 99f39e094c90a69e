/*
 * Puts clsMDS3SpecItemRule values into CollectionBase by key or index and reads them back cast to
 * clsMDS3SpecItemRule.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.clsMDS3SpecItemRule;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS3SpecItemRule extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsMDS3SpecItemRule Value) {
		// Setting by key goes through Add with the value before the key, so what a repeated key
		// does is decided by Add.
		super.Add(Value,key);
	}

    public void set_Item(int index,clsMDS3SpecItemRule Value) {
    	set(index,new Element(Value));
    }

    public clsMDS3SpecItemRule get_Item(String key) {
        clsMDS3SpecItemRule rtn = (clsMDS3SpecItemRule)super.get_by_key(key);
        return rtn;
    }

    public clsMDS3SpecItemRule get_Item(int index) {
        clsMDS3SpecItemRule rtn = (clsMDS3SpecItemRule)get_by_index(index);
        return rtn;
    }
}

/*
 * Puts clsOASISSpecItemRule values into CollectionBase by key or index and reads them back cast to
 * clsOASISSpecItemRule.
 */
package MDS3.beelucid.plugin.VisualBasic;

import OASIS.clsOASISSpecItemRule;

@SuppressWarnings("unchecked")
public class CollectionOfclsOASISSpecItemRule extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsOASISSpecItemRule Value) {
		// The key form calls Add with the value before the key, so how a repeated key is handled
		// is left to Add.
		super.Add(Value,key);
	}

    public void set_Item(int index,clsOASISSpecItemRule Value) {
    	set(index,new Element(Value));
    }

    public clsOASISSpecItemRule get_Item(String key) {
        clsOASISSpecItemRule rtn = (clsOASISSpecItemRule)super.get_by_key(key);
        return rtn;
    }

    public clsOASISSpecItemRule get_Item(int index) {
        clsOASISSpecItemRule rtn = (clsOASISSpecItemRule)get_by_index(index);
        return rtn;
    }
}

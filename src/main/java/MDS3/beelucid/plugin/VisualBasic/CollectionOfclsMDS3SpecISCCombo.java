/*
 * Stores clsMDS3SpecISCCombo values in CollectionBase by string key or by index, and both getters
 * cast the base class's Object result back to clsMDS3SpecISCCombo.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.clsMDS3SpecISCCombo;

@SuppressWarnings("unchecked")
public class CollectionOfclsMDS3SpecISCCombo extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsMDS3SpecISCCombo Value) {
		super.Add(Value,key);
	}

    /**
     * Unlike the key form, the index form wraps the value in a new Element before handing it to
     * the inherited set.
     */
    public void set_Item(int index,clsMDS3SpecISCCombo Value) {
    	set(index,new Element(Value));
    }

    public clsMDS3SpecISCCombo get_Item(String key) {
        clsMDS3SpecISCCombo rtn = (clsMDS3SpecISCCombo)super.get_by_key(key);
        return rtn;
    }

    public clsMDS3SpecISCCombo get_Item(int index) {
        clsMDS3SpecISCCombo rtn = (clsMDS3SpecISCCombo)get_by_index(index);
        return rtn;
    }
}

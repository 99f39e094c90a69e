/*
 * Stores clsValidationErrors values in CollectionBase by string key or index, and both getters
 * cast the base class's results to clsValidationErrors.
 */
package MDS3.beelucid.plugin.VisualBasic;

import MDS3.clsValidationErrors;

@SuppressWarnings("unchecked")
public class CollectionOfclsValidationErrors extends CollectionBase {
	private static final long serialVersionUID = 1L;

	public void set_Item(String key,clsValidationErrors Value) {
		// Add takes the value first and the key second, which is the opposite of this method's
		// parameters.
		super.Add(Value,key);
	}

    public void set_Item(int index,clsValidationErrors Value) {
    	set(index,new Element(Value));
    }

    public clsValidationErrors get_Item(String key) {
        clsValidationErrors rtn = (clsValidationErrors)super.get_by_key(key);
        return rtn;
    }

    public clsValidationErrors get_Item(int index) {
        clsValidationErrors rtn = (clsValidationErrors)get_by_index(index);
        return rtn;
    }
}

package MDS3.beelucid.plugin.VisualBasic;

public class Collection extends CollectionBase {
	/**
	 * Class to mimic the Collection of VisualBasic
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Index is zero-based here and reads the stored value from the list.
	 */
	public Object get_Item(int index){
		return ((Element) super.get(index)).getValue();
	}
	
	/**
	 * Returns null when no element has a matching key.
	 */
	public Object get_Item(String key){
		return super.get_by_key(key);
	}
}

/*
 * A list row modelled as a Component. Its sub-items, one per string passed to the constructor,
 * live in a collection owned by this item. The item also records which collection holds it, and
 * ListViewItemCollectionBase.Add(ListViewItem) sets that owner.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.plugin.ComponentModel.Component;

public class ListViewItem
    extends Component {
  
  
  public static class ListViewSubItem
      extends Component {
  
    Component owner = null;
  
    public ListViewSubItem(String text, Component own) {
      
    }
  
  }
  
  public static class ListViewSubItemCollection
      extends ListViewItemCollectionBase {
    private static final long serialVersionUID = 1L;

    public ListViewSubItemCollection(Component own) {
      setOwner(own);
    }
    
    /**
     * index must be below the current size, or ArrayList.set throws.
     */
    public void set_Item(int index, ListViewSubItem Value) {
      set(index, Value);
    }

    public ListViewSubItem get_Item(int index) {
      // An element that is not a ListViewSubItem makes this cast throw a ClassCastException.
      ListViewSubItem rtn = (ListViewSubItem)get(index);
      return rtn ;
    }
    
  }


  public ListViewItem(String[] items) {
    // The subItems field initialiser runs before this constructor body, so the collection already
    // exists here. Sub-items go through Add(Object), which does not set any owner.
    for (int i = 0; i < items.length; i++) subItems.Add(new ListViewSubItem(items[i], this));
  }

  private ListViewSubItemCollection subItems = new ListViewSubItemCollection(this);
  
  public ListViewSubItemCollection SubItems() {
    return subItems; 
  }

  private ListViewItemCollectionBase owner = null;

  public ListViewItemCollectionBase getOwner() {
    return owner;
  }

  public void setOwner(ListViewItemCollectionBase own) {
    owner = own;
  }
} //end class ListViewItem

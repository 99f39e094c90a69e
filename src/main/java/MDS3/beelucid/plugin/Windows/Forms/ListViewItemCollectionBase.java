/*
 * An ArrayList with Add, Count and Clear methods, where Add returns the new element's index.
 * Adding a ListViewItem through its own overload makes this collection the item's owner, and Clear
 * detaches every such owner before emptying the list. InnerList and List return the collection
 * itself.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.plugin.Collections.EnumeratorImpl;
import MDS3.beelucid.plugin.Collections.ICollection;
import MDS3.beelucid.plugin.Collections.IEnumerable;
import MDS3.beelucid.plugin.Collections.IEnumerator;
import MDS3.beelucid.plugin.ComponentModel.Component;

import java.util.ArrayList;
import java.util.Iterator;

public class ListViewItemCollectionBase extends ArrayList
    implements ICollection, IEnumerable {
  private static final long serialVersionUID = 1L;
  private Component owner = null;

  public ListViewItemCollectionBase() {
    super();
  }

  public Component getOwner() {
    return owner;
  }
  
  public void setOwner(Component own) {
    owner = own;
  }

  public IEnumerator GetEnumerator() {
    return new EnumeratorImpl(this);
  }

  public Iterator iterator() {
    return super.iterator();
  }

  public ListViewItemCollectionBase InnerList() {
    return this;
  }

  public int indexOf(int value) {
    // Boxes the int so that it matches Integer elements stored by Add(int).
    return super.indexOf(new Integer(value));
  }

  public int indexOf(ListViewItem item) {
    return super.indexOf(item);
  }

  public ListViewItemCollectionBase List() {
    //Stub method
    return this;
  }

  /**
   * The overload is chosen at compile time. A ListViewItem passed through an Object-typed
   * reference lands here and gets no owner.
   */
  public int Add(Object item) {
    super.add(item);
    // The new element is always last. For example, with two existing elements this returns 2.
    return size() - 1;
  }

  public int Add(int value) {
    super.add(new Integer(value));
    return size() - 1;
  }

  public int Add(ListViewItem item) {
    item.setOwner(this);
    super.add(item);
    return size() - 1;
  }

  public int Count() {
    return super.size();
  }

  public void Clear() {
    // Clears the owner reference of each contained ListViewItem so that removed items no longer
    // point back at this collection.
    for (int i = 0; i < super.size(); i++) {
       if (super.get(i) instanceof ListViewItem)
        ((ListViewItem)super.get(i)).setOwner(null);
    }
    super.clear();
  }
}

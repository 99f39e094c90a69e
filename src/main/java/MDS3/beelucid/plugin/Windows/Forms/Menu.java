/*
 * A control whose items are kept in a MenuItemCollection. That collection's get_Item casts the
 * stored element to MenuItem, so adding anything else leads to a ClassCastException on read. owner
 * starts out referring to the menu itself.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class Menu extends Control {
    protected Control owner = this;

    public static class MenuItemCollection
        extends ListViewItemCollectionBase {
        private static final long serialVersionUID = 1L;
        public MenuItem get_Item(int index) {
            return (MenuItem)get(index);
        }
    }
    
    private MenuItemCollection menuItems = new MenuItemCollection();

    public MenuItemCollection MenuItems() {
        return menuItems; 
    }
}

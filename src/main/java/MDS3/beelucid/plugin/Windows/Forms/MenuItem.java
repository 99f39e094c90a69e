/*
 * Menu subclass with no members, so each item carries its own MenuItems collection.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class MenuItem extends Menu {}

/*
 * Control type between ScrollableControl and Form that adds no members of its own.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class ContainerControl extends ScrollableControl {

    private static final long serialVersionUID = 1L;
}

/*
 * Control type between Control and ContainerControl that adds no members of its own.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class ScrollableControl extends Control {

    private static final long serialVersionUID = 1L;
}

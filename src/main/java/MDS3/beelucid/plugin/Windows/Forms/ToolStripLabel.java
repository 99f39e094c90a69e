package MDS3.beelucid.plugin.Windows.Forms;

/**
 * A label shown on a ToolStrip.
 */
public class ToolStripLabel extends Label {

    private static final long serialVersionUID = 1L;
}

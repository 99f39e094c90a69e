package MDS3.beelucid.plugin.Windows.Forms;

/**
 * A control backed by a Swing JProgressBar running from 0 to 100.
 */
public class ToolStripProgressBar extends Control {

    public ToolStripProgressBar() {
        component = new javax.swing.JProgressBar(0, 100);
    }

    /**
     * JProgressBar clamps values outside 0 to 100 to the nearer end.
     */
    public void set_Value(int Value) {
        ((javax.swing.JProgressBar)component).setValue(Value);
    }
}

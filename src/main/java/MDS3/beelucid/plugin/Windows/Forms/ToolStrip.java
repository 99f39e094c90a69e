package MDS3.beelucid.plugin.Windows.Forms;

/**
 * A control backed by a Swing JToolBar; its items are its child controls.
 */
public class ToolStrip extends Control {

    public ToolStrip() {
        javax.swing.JToolBar bar = new javax.swing.JToolBar();
        // Not floatable, so users cannot drag the bar out into a window of its own.
        bar.setFloatable(false);
        component = bar;
    }

    /**
     * Returns the live child collection itself, so adding to Items adds child controls.
     */
    public ControlCollection Items() {
        return controls;
    }

    public void ResumeLayout(boolean Value) {
    }

    public void PerformLayout() {
    }

    /**
     * Docking is not supported; the bar stays where its location puts it.
     */
    public void set_Dock(Object Value) {
    }
}

package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.plugin.Drawing.Point;

/**
 * Menu shown on demand; Show does nothing at present.
 */
public class ContextMenu extends Menu {

    private static final long serialVersionUID = 1L;

    public void Show(Control c, Point p) {
        // this is just a stub method.
    }
}

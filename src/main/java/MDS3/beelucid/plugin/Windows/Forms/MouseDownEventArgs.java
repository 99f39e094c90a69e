/*
 * Argument type that Control's reflective lookup requires for mouse-down handlers.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.plugin.EventArgs;

public class MouseDownEventArgs extends EventArgs {

    private static final long serialVersionUID = 1L;
}

/*
 * Argument type that Control's reflective lookup requires as the second parameter of click
 * handlers.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.plugin.EventArgs;

public class ClickEventArgs extends EventArgs {

    private static final long serialVersionUID = 1L;
}

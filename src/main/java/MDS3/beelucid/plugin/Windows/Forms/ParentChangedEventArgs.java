/*
 * Argument type that Control's reflective lookup requires for parent-changed handlers.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.plugin.EventArgs;

public class ParentChangedEventArgs extends EventArgs {

    private static final long serialVersionUID = 1L;

}

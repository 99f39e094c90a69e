/*
 * Bottom returns a new plain Object on each call, so two results never compare equal with ==.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class DockStyle {
    public DockStyle() {}

    public static Object Bottom() {
        return new Object();
    }

}

/*
 * Named cursor lookups. Both WaitCursor and Default return null.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class Cursors {
    public Cursors() {}

    public static Cursor WaitCursor() {
        return null;
    }
    public static Cursor Default() {
        return null;
    }
}

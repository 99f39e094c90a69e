package MDS3.beelucid.plugin.Windows.Forms;

/**
 * A control backed by a Swing JTextField.
 */
public class TextBox extends Control {

    public TextBox() {
        // Assigned to the inherited field, so this text field becomes the control's component.
        component = new javax.swing.JTextField();
    }
}

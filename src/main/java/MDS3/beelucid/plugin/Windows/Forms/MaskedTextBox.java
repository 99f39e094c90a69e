/*
 * TextBox variant with a Mask property whose getter returns null.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class MaskedTextBox extends TextBox {
  
  public String get_Mask() {
    return null;
  }
  
  public void set_Mask(String Value) {
    
  }
}

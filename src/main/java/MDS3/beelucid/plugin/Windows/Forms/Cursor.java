/*
 * Static cursor accessors. get_Current creates and returns a new Cursor instance on each call.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class Cursor {

  public static Cursor get_Current() {
    return new Cursor();
  }
  
  public static void set_Current(Cursor Value) {
    
  }
  
  public static void Show() {
    
  }
  
  public static void Hide() {
    
  }
}

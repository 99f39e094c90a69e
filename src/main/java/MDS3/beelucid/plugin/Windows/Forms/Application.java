/*
 * Gives static access to the startup path by forwarding to
 * MDS3.beelucid.plugin.My.Application.StartupPath.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class Application {
  //Static class
  
  public static String StartupPath() {
    return MDS3.beelucid.plugin.My.Application.StartupPath();  
  }
  
  public static void DoEvents() {
    
  }
  
}

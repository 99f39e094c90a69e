/*
 * Binds a target object to a reflected method so that a mouse-down event is dispatched as
 * method(sender, args). Any exception from the reflective call is printed and swallowed, not
 * rethrown.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.EventHandlerBridge;

import java.lang.reflect.Method;

public class MouseDownEventHandler
    extends EventHandlerBridge {

  public MouseDownEventHandler(Object obj, Method m) {
    super(obj, m);
  }

  public void invoke(Object sender, MouseDownEventArgs e) {
      Object[] parms = new Object[2];
      parms[0] = sender;
      parms[1] = e;
      try {
          handler.invoke(eventObject, parms);
      } catch (Exception ex) {
          System.out.println(ex.getMessage());
          ex.printStackTrace();
      }
  }
}

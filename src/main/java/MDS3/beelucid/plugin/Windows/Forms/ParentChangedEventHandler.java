/*
 * Binds a target object to a reflected method so that a parent change is dispatched as
 * method(sender, args). Any exception from the reflective call is printed and swallowed, not
 * rethrown to the caller.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.EventHandlerBridge;

import java.lang.reflect.Method;

public class ParentChangedEventHandler extends EventHandlerBridge {
    public ParentChangedEventHandler(Object obj, Method m) {
        super(obj, m);
    }

    public void invoke(Object sender, ParentChangedEventArgs e) {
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

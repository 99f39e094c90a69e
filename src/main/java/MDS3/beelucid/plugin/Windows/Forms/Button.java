/*
 * Wraps a JButton and lets a caller attach click handlers by method name. initHandlersForClick
 * looks up that name by reflection with the parameter types (Object, EventArgs). It wraps the
 * result in the nested handler class and adds it to the Click bridge. When the handler is invoked,
 * it calls that method with the sender and the arguments.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.EventBridge;
import MDS3.beelucid.EventHandlerBridge;
import MDS3.beelucid.plugin.EventArgs;

import java.lang.reflect.Method;

public class Button extends Control {

    private static final long serialVersionUID = 1L;
    /**
     * This field hides Control's Click field. Handlers registered on a Button are kept here and
     * not in the bridge that Control's own code uses.
     */
    public EventBridge Click = new EventBridge();

    /**
     * This nested class takes precedence over the package-level ClickEventHandler inside Button.
     * It accepts plain EventArgs instead of ClickEventArgs.
     */
    public static class ClickEventHandler extends EventHandlerBridge {
        public ClickEventHandler(Object obj, Method m) {
            super(obj, m);
        }

        public void invoke(Object sender, EventArgs E) {
            Object[] parms = new Object[2];
            parms[0] = sender;
            parms[1] = E;
            try {
                // Any exception from the reflective call, including one thrown by the target
                // method, is printed here and not passed to the caller.
                handler.invoke(eventObject, parms);
            } catch (Exception ex) {
                System.out.println(ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    public Button() {
        component = new javax.swing.JButton();
    }

    /**
     * This overrides Control's version, so a Button looks for handlers taking (Object, EventArgs)
     * and not (Object, ClickEventArgs).
     */
    public void initHandlersForClick(Object obj, String handlerName) {
        ClickEventHandler Handles = null;
        try {
            Class[] parmTypes = new Class[] { Object.class, EventArgs.class};
            // getMethod finds only public methods with exactly these parameter types. If no such
            // method exists, the exception is printed and nothing is added to Click.
            Handles = new ClickEventHandler(obj, obj.getClass().getMethod(handlerName, parmTypes));
            Click.addHandler(Handles);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
    }
}

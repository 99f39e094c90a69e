package MDS3.beelucid.plugin.Xml.Schema;

import MDS3.beelucid.EventHandlerBridge;

import java.lang.reflect.Method;

/**
 * Handler for schema validation events.<br>
 * The target method must take 2 parameters (Object sender, ValidationEventArgs e).<br>
 */
public class ValidationEventHandler extends EventHandlerBridge
{ 
    /**
     * Associates the handler with an object and one of its methods.<br>
     * @param obj the object the method is invoked on
     * @param method the method taking (Object, ValidationEventArgs)
     */
    public ValidationEventHandler(Object obj, Method method) {
        super(obj, method);
    }

    /**
     * Invokes the handler method with the given sender and event data.
     * @param sender the object raising the event
     * @param args the ValidationEventArgs for this event
     */
    public void invoke(Object sender, ValidationEventArgs args)
    {
        // The order must match the target method's parameters, sender first and event data second.
        // Otherwise reflection throws IllegalArgumentException.
        Object[] parms = new Object[2];
        parms[0] = sender;
        parms[1] = args;
        try 
        {
            //Invoke the name object and method name for this event handler
            handler.invoke(eventObject, parms);
        } catch (Exception e) {
            // A failing handler is only printed here and does not stop the others in the dispatch
            // loop from running.
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
    }
}

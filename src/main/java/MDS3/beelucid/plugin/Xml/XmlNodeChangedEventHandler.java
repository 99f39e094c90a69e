/*
 * Adapts a reflected method on a target object into a node-change handler: invoke packs sender and
 * args into a two-element array and calls the inherited handler method on eventObject. Any
 * exception from the call is printed and not passed to the caller.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.EventHandlerBridge;

import java.lang.reflect.Method;

public class XmlNodeChangedEventHandler extends EventHandlerBridge
{
    public XmlNodeChangedEventHandler( Object obj, Method m )
    {
        super( obj, m );
    }
    
    public void invoke( Object sender, XmlNodeChangedEventArgs e )
    {
        Object[] parms = new Object[2];
        
        parms[0] = sender;
        parms[1] = e;
        
        try
        {
            handler.invoke( eventObject, parms );
        }
        catch( Exception ex )
        {
            System.out.println( ex.getMessage() );
            ex.printStackTrace();
        }
    }
}

package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.EventHandlerBridge;

import java.lang.reflect.Method;

/**
 * Calls a reflected handler method as (sender, args) when an XmlWriter is closed.
 */
public class OnCloseEventHandler extends EventHandlerBridge {

	public OnCloseEventHandler(Object obj, Method m) { super(obj, m); }

	public void invoke(Object sender, OnCloseEventArgs args) {
		// Handler exceptions are printed and swallowed, so one failing handler does not stop Close
		// from firing the remaining handlers.
		try { handler.invoke(eventObject, new Object[] { sender, args }); }
		catch (Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

}

package MDS3.beelucid;

import java.lang.reflect.Method;

/**
 * One reflected handler method and the object it is called on; subclasses add a typed invoke.
 */
public class EventHandlerBridge
	{
	protected Method handler = null;
	public Object eventObject = null;
	/**
	 * Neither argument is checked here; nulls are stored as given.
	 */
	public EventHandlerBridge(Object obj,Method m){eventObject = obj;handler = m;}
	}

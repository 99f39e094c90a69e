package MDS3.beelucid;

import java.util.ArrayList;
import java.util.List;

/**
 * A .NET event: the ordered list of handlers that are called when it is raised.
 */
public class EventBridge
	{
	/**
	 * Handlers run in the order added; adding the same handler twice makes it run twice.
	 */
	private final List<EventHandlerBridge> handlers = new ArrayList<EventHandlerBridge>();
	public void addHandler(EventHandlerBridge h){handlers.add(h);}
	/**
	 * Returns the live list, so a caller's changes alter this event's handlers.
	 */
	public List<EventHandlerBridge> getHandlers(){return handlers;}
	/**
	 * Copies another event's handlers, so they survive when a control is replaced.
	 */
	public void addHandlers(List<EventHandlerBridge> other){if(other != handlers){handlers.addAll(other);}}
	}

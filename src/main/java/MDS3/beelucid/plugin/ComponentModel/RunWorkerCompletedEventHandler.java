/*
 * Calls a reflected method on a target object with a sender and RunWorkerCompletedEventArgs,
 * packed as a two-element argument array.
 */
package MDS3.beelucid.plugin.ComponentModel;

import MDS3.beelucid.EventHandlerBridge;

import java.lang.reflect.Method;

public class RunWorkerCompletedEventHandler extends EventHandlerBridge {
	public RunWorkerCompletedEventHandler(Object obj,Method m)
	{
		super(obj,m);
	}
	
	public void invoke(Object x, RunWorkerCompletedEventArgs y)
	{
		Object[] parms = new Object[2];
		parms[0] = x;
		parms[1] = y;
		// A failed call is printed and swallowed, so the raiser never sees it.
		try
		{
			handler.invoke(eventObject, parms);
		} catch(Exception ex)
		{
			System.out.println(ex.getMessage());
			ex.printStackTrace();
		}
	}

}

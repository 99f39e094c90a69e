package MDS3.beelucid.plugin.ComponentModel;

import MDS3.beelucid.EventHandlerBridge;

import java.lang.reflect.Method;

/**
 * Calls a reflected handler method as (sender, args) on its stored target object.
 */
public class DoWorkEventHandler extends EventHandlerBridge
  {
  public DoWorkEventHandler(Object obj,Method m) {super(obj,m);}
  public void invoke(Object sender,DoWorkEventArgs args)
    {
    Object[] parms = new Object[2];
    parms[0] = sender;
    parms[1] = args;
    // Any exception from the handler is printed and swallowed, so the caller continues.
    try{handler.invoke(eventObject,parms);}
    catch(Exception _eDoWorkEventHandler)
    	{
      	System.out.println(_eDoWorkEventHandler.getMessage());
      	_eDoWorkEventHandler.printStackTrace();
    	}
  	}
  }

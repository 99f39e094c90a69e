package MDS3.beelucid.plugin.ComponentModel;

import MDS3.beelucid.EventHandlerBridge;
import MDS3.beelucid.plugin.EXCEPTION;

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
    // Any exception from the handler is printed and passed on as an EXCEPTION, so the worker can
    // hand it to the completion handlers.
    try{handler.invoke(eventObject,parms);}
    catch(Exception _eDoWorkEventHandler)
    	{
      	System.out.println(_eDoWorkEventHandler.getMessage());
      	_eDoWorkEventHandler.printStackTrace();
      	Throwable cause = _eDoWorkEventHandler.getCause() != null ? _eDoWorkEventHandler.getCause() : _eDoWorkEventHandler;
      	throw cause instanceof EXCEPTION ? (EXCEPTION) cause : (EXCEPTION) new EXCEPTION(cause.toString()).initCause(cause);
    	}
  	}
  }

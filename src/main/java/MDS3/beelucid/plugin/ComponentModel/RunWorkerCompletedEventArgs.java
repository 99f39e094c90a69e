/*
 * Holds a finished background run's result object, EXCEPTION and cancelled flag, all set once by
 * the constructor.
 */
package MDS3.beelucid.plugin.ComponentModel;

import MDS3.beelucid.plugin.EXCEPTION;

public class RunWorkerCompletedEventArgs
{
	boolean cancelled = false;
	Object result = null;
	EXCEPTION ex = null;
		
	public RunWorkerCompletedEventArgs(Object result,EXCEPTION ex,boolean cancelled)
	{
		this.cancelled = cancelled;
		this.ex = ex;
		this.result = result;
	}
	
	public boolean get_Cancelled()
	{
		return cancelled;
	}
	
	
	

}

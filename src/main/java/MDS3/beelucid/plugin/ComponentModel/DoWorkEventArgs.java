/*
 * Keeps the worker's input and its result in one field, so get_Result returns the argument until
 * set_Result replaces it; a cancel flag is kept beside it.
 */
package MDS3.beelucid.plugin.ComponentModel;

public class DoWorkEventArgs
	{
	Object arg=null;
	boolean cancel=false;
	public DoWorkEventArgs(Object _arg){arg=_arg;}	
	public Object get_Argument(){return arg;}
	public void set_Result(Object Value){arg=Value;}
	public Object get_Result(){return arg;}
	public boolean get_Cancel(){return cancel;}
	public void set_Cancel(boolean Value){cancel=Value;}
	}

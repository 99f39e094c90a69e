/*
 * A class with an empty constructor and a Dispose method that does nothing.
 */
package MDS3.beelucid.plugin.ComponentModel;

public class IContainer
	{
	public IContainer(){}
	
	public void Dispose(){}	
	}

/*
 * An empty class that holds only a serialVersionUID constant and has no behavior.
 */
package MDS3.beelucid.plugin;

public class EventArgs
	{
	private static final long serialVersionUID = 1L;
	}

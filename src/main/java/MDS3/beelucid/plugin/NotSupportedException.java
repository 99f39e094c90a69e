/*
 * An unchecked EXCEPTION subtype that takes either a fixed default message or the caller's
 * message.
 */
package MDS3.beelucid.plugin;

public class NotSupportedException extends EXCEPTION
	{
	private static final long serialVersionUID = 1L;
	
	public NotSupportedException(){super("Translated NotSupportedException");}
	public NotSupportedException(String msg){super(msg);}
	
	}

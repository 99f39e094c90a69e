/*
 * An unchecked EXCEPTION subtype that takes either a fixed default message or the caller's
 * message.
 */
package MDS3.beelucid.plugin;

public class ArgumentException extends EXCEPTION
	{
	private static final long serialVersionUID = 1L;
	
	public ArgumentException(){super("Translated ArgumentException");}
	public ArgumentException(String msg){super(msg);}
	
	}

/*
 * An unchecked EXCEPTION subtype for out-of-range arguments that takes either a fixed default
 * message or the caller's message.
 */
package MDS3.beelucid.plugin;

public class ArgumentOutOfRangeException extends EXCEPTION
	{
	private static final long serialVersionUID = 1L;
	
	public ArgumentOutOfRangeException(){super("Translated ArgumentOutOfRangeException");}
	public ArgumentOutOfRangeException(String msg){super(msg);}
	
	}

/*
 * An unchecked EXCEPTION subtype that takes either a fixed default message or the caller's
 * message.
 */
package MDS3.beelucid.plugin;

public class InvalidCastException extends EXCEPTION
	{
	private static final long serialVersionUID = 1L;
	
	public InvalidCastException(){super("Translated InvalidCastException");}
	public InvalidCastException(String msg){super(msg);}
	
	}

/*
 * An unchecked EXCEPTION subtype that takes either a fixed default message or the caller's
 * message.
 */
package MDS3.beelucid.plugin;

public class ArgumentNullException extends EXCEPTION
	{
	private static final long serialVersionUID = 1L;
	
	public ArgumentNullException(){super("Translated ArgumentNullException");}
	public ArgumentNullException(String msg){super(msg);}
	
	}

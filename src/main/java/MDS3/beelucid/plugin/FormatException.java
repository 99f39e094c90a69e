/*
 * An unchecked EXCEPTION subtype that takes either a default message or the caller's message.
 */
package MDS3.beelucid.plugin;

public class FormatException extends EXCEPTION
	{
	private static final long serialVersionUID = 1L;
	
	public FormatException(){super("Translated FormatException");}
	public FormatException(String msg){super(msg);}
	
	}

/*
 * An unchecked EXCEPTION subtype that takes either a fixed default message or the caller's
 * message.
 */
package MDS3.beelucid.plugin;

public class OverflowException extends EXCEPTION
	{
	private static final long serialVersionUID = 1L;
	
	public OverflowException(){super("Translated OverflowException");}
	public OverflowException(String msg){super(msg);}
	
	}

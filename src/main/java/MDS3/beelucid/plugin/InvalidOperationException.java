/*
 * An unchecked EXCEPTION subtype, thrown by the enumerators' remove, that takes a default message
 * or the caller's.
 */
package MDS3.beelucid.plugin;

public class InvalidOperationException extends EXCEPTION
	{
	private static final long serialVersionUID = 1L;
	
	public InvalidOperationException(){super("Translated InvalidOperationException");}
	public InvalidOperationException(String msg){super(msg);}
	
	}

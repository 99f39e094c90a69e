package MDS3.beelucid;

/**
 * Wraps any object; its text is the wrapped object's text.
 */
public class ObjectBridge
	{
	private Object obj;
	public ObjectBridge(Object o){obj = o;}
	/**
	 * A null wrapped object gives the text "null", not an exception.
	 */
	@Override
	public String toString(){return String.valueOf(obj);}
	}

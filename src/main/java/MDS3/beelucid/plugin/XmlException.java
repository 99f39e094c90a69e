/*
 * An unchecked XML error that can carry a StAX Location giving the line and column.
 */
package MDS3.beelucid.plugin;

import javax.xml.stream.Location;

public class XmlException extends EXCEPTION
	{
	private static final long serialVersionUID = 1L;
	private Location location;
	public XmlException(String msg,Location loc){super(msg);location=loc;}
	public XmlException(){super("Translated XmlException");}
	public XmlException(String msg){super(msg);}
	/**
	 * Only the two-argument constructor sets location, so LineNumber and LinePosition need that
	 * constructor to have been used.
	 */
	public int LineNumber(){return location.getLineNumber();}	
	public int LinePosition(){return location.getColumnNumber();}
	}

/*
 * Wraps a DOM Notation node and exposes its public and system identifiers by casting the inherited
 * node field.
 */
package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.Notation;

public class XmlNotation extends XmlNode
{
	private static final long serialVersionUID = 1L;

	public XmlNotation( Notation notation, XmlDocument document )
	{
		super( notation, document );
	}
	
	public String PublicId()
	{
		return( ((Notation)n).getPublicId() );
	}
	
	public String SystemId()
	{
		return( ((Notation)n).getSystemId() );
	}
}

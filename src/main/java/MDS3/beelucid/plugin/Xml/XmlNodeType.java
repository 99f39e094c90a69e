/*
 * Integer node-type codes: 1 to 12 equal the W3C DOM Node type constants, so a DOM getNodeType
 * value can be compared with them directly, while 269 to 274 cover kinds DOM lacks, such as
 * EndElement and Whitespace. getXmlNodeType converts a StAX event type or a DOM Node into these
 * codes, and each code is also given as a static method.
 */
package MDS3.beelucid.plugin.Xml;

import javax.xml.stream.XMLStreamConstants;

import org.w3c.dom.Node;

public class XmlNodeType
{
	public static final short Element = 1;
	public static final short Attribute = 2;
	public static final short Text = 3;
	public static final short CDATA = 4;
	public static final short EntityReference = 5;
	public static final short Entity = 6;
	public static final short ProcessingInstruction = 7;
	public static final short Comment = 8;
	public static final short Document = 9;
	public static final short DocumentType = 10;
	public static final short DocumentFragment = 11;
	public static final short Notation = 12;
	
	public static final short SignificantWhitespace = 269;
	public static final short XmlDeclaration = 270;
	public static final short EndElement = 271;
	public static final short EndEntity = 272;
	public static final short None = 273;
	public static final short Whitespace = 274;
	
	public XmlNodeType() {}
	
	// Maps a StAX event type to an XmlNodeType value
	public static int getXmlNodeType( int type )
	{
		// START_DOCUMENT maps to XmlDeclaration and END_DOCUMENT to Document, NAMESPACE shares
		// Element with START_ELEMENT, and CHARACTERS maps to Text (3) while CDATA keeps its own
		// code (4); any other value yields None (273).
		switch( type )
		{
			case XMLStreamConstants.START_ELEMENT:
				return( Element() );
			case XMLStreamConstants.END_ELEMENT:
				return( EndElement() );
			case XMLStreamConstants.PROCESSING_INSTRUCTION:
				return( ProcessingInstruction() );
			case XMLStreamConstants.CHARACTERS:
				return( Text() );
			case XMLStreamConstants.COMMENT:
				return( Comment() );
			case XMLStreamConstants.SPACE:
				return( Whitespace() );
			case XMLStreamConstants.START_DOCUMENT:
				return( XmlDeclaration() );
			case XMLStreamConstants.END_DOCUMENT:
				return( Document() );
			case XMLStreamConstants.ENTITY_REFERENCE:
				return( EntityReference() );
			case XMLStreamConstants.ATTRIBUTE:
				return( Attribute() );
			case XMLStreamConstants.DTD:
				return( DocumentType() );
			case XMLStreamConstants.CDATA:
				return( CDATA() );
			case XMLStreamConstants.NAMESPACE:
				return( Element() );
			case XMLStreamConstants.NOTATION_DECLARATION:
				return( Notation() );
			case XMLStreamConstants.ENTITY_DECLARATION:
				return( Entity() );
			default:
				return( None() );
		}
	}
	
	public static int getXmlNodeType( Node node )
	{
		// 0 matches no constant here, so a null node never compares equal to a real type.
		if( node == null )
			return( 0 );
		
		return( node.getNodeType() );
	}
	
	public static int Attribute() { return( 2 ); }
	public static int CDATA() { return( 4 ); }
	public static int Comment() { return( 8 ); }
	public static int Document() { return( 9 ); }
	public static int DocumentType() { return( 10 ); }
	public static int Element() { return( 1 ); }
	public static int EndElement() { return( 271 ); }
	public static int Entity() { return( 6 ); }
	public static int EntityReference() { return( 5 ); }
	public static int Notation() { return( 12 ); }
	public static int ProcessingInstruction() { return( 7 ); }
	public static int Text() { return( 3 ); }
	public static int Whitespace() { return( 274 ); }
	public static int None() { return( 273 ); }
	public static int DocumentFragment() { return( 11 ); }
	public static int EndEntity() { return( 272 ); }
	public static int SignificantWhitespace() { return( 269 ); }
	public static int XmlDeclaration() { return( 270 ); }
}

/*
 * Wraps a W3C DOM node and exposes an XmlNode-style API over it: property-style getters and
 * setters, child insertion and removal, XPath selection, and serialization. Node results are
 * mostly wrapped again through the owning XmlDocument's createNode, so returned wrappers share
 * this node's doc. Most mutating methods bracket the DOM change with doc.raiseNodeEventsBefore and
 * raiseNodeEventsAfter, passing 0 for value changes, 1 for insertions and 2 for removals and
 * replacements, the same codes as XmlNodeChangedAction. Serialization uses an identity
 * Transformer; the writer methods parse that text again with StAX and copy the events into an
 * XmlWriter. DOM and XPath errors are rethrown as XmlException or XPathException.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.Collections.EnumeratorImplXmlNL;
import MDS3.beelucid.plugin.Collections.IEnumerator;
import MDS3.beelucid.plugin.Xml.XPath.XPathException;
import MDS3.beelucid.plugin.XmlException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Objects;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlNode
{
	/**
	 * The wrapped DOM node; every accessor reads or writes through it, and equals and hashCode
	 * delegate to it.
	 */
	protected Node n;
	/**
	 * Owning wrapper document, used to wrap result nodes and to raise change events; event raising
	 * is skipped when it is null.
	 */
	protected XmlDocument doc = null;
	
	public XmlNode( Node node, XmlDocument document )
	{
		n = node;
		doc = document;
	}
	
	public Node getNode() { return(n); }
	
	/**
	 * A DOM Document's own getOwnerDocument returns null, so a Document node is cast and returned
	 * itself, and any other node returns its owner.
	 */
	public Document getOwnerDocument()
	{
		if( n.getNodeType() == XmlNodeType.Document() )
			return( (Document)getNode() );
		
		return( getNode().getOwnerDocument() );
	}
	
	//===============
	// JAVA XmlNode METHODS
	//===============
	//
	
	/***
	 * Overrides the {@link Object#equals(Object) Object.equals()} method and compares
	 * the {@code Object} received with this {@code XmlNode}'s {@code Node}.
	 * 
	 * @param obj An {@code Object}.
	 * 
	 * @return <i>true</i> if the {@code Object} is an instance of a {@code Node}
	 *         and is equal to this {@code XmlNode}'s {@code Node},
	 *         <br>
	 *         <i>false</i> otherwise.
	 */
	@Override
	public boolean equals( Object obj )
	{
		// An XmlNode argument is compared by its wrapped Node; any other obj is compared with the
		// wrapped Node directly.
		return( n.equals( obj instanceof XmlNode ? ((XmlNode)obj).n : obj ) );
	}
	
	/***
	 * Overrides the {@link Object#hashCode() Object.hashCode()} method and returns
	 * this {@code XmlNode}'s {@code Node}'s hash code.
	 * 
	 * @return Integer representing this {@code Node}'s hash code.
	 */
	@Override
	public int hashCode()
	{
		// Delegating to the wrapped Node keeps hashCode consistent with equals, which compares the
		// wrapped Nodes.
		return( n.hashCode() );
	}

	//===============
	// C# XmlNode PROPERTIES
	//===============
	//
	public XmlAttributeCollection Attributes()
	{
		return( new XmlAttributeCollection( n.getAttributes(), doc ) );
	}
	
	/**
	 * Yields an empty string rather than null when there is no node or the node has no base URI.
	 */
	public String BaseURI()
	{
		String uri = "";
		
		if( n != null )
			if( n.getBaseURI() != null )
				uri = n.getBaseURI();
		
		return( uri );
	}
	
	public XmlNodeList ChildNodes()
	{
		NodeList nl = n.getChildNodes();
		
		// The DOM child list is live, so the wrapper reflects later child changes.
		return( new XmlNodeList<XmlNode>( nl, doc ) );
	}
	
	public XmlNode FirstChild()
	{
		return( doc.createNode( n.getFirstChild() ) );
	}
	
	public boolean HasAttributes()
	{
		return( n.hasAttributes() );
	}
	
	public boolean HasChildNodes()
	{
		return( n.hasChildNodes() );
	}
	
	public String get_InnerText()
	{
		return( n.getTextContent() );
	}
	
	/**
	 * For an element, setTextContent replaces all children with one text node; the events use
	 * action 0, a change.
	 */
	public void set_InnerText( String txt )
	{
		if( doc != null )
			doc.raiseNodeEventsBefore( this, 0 );
		
		n.setTextContent( txt );
		
		if( doc != null )
			doc.raiseNodeEventsAfter( this, 0 );
	}
	
	/**
	 * Parses the string as an element fragment into a separate XmlDocument, clears this node's
	 * children, then imports each parsed child into this document before appending it, since DOM
	 * refuses to append a node owned by another Document.
	 */
	public void set_InnerXml( String xml )
	{
		XmlTextReader rdr = new XmlTextReader( xml, XmlNodeType.Element(), null );
		XmlDocument newDoc = new XmlDocument();
		newDoc.Load( rdr );
		// The parsed root of the temporary document holds the children that become this node's new
		// content.
		Node node = newDoc.getOwnerDocument().getDocumentElement();
		
		RemoveAll();
		
		//Add new children
		for( int i = 0; i < node.getChildNodes().getLength(); i++ )
		{
			Node child = node.getChildNodes().item( i );
			
			XmlNode xn = doc.createNode( child );
			xn.n = child;
			xn = doc.ImportNode( xn, true );
			
			AppendChild( xn );
		}
	}
	
	/**
	 * Concatenates each child's OuterXml in child order; a node with no children yields an empty
	 * string.
	 */
	public String get_InnerXml()
	{
		XmlNodeList xnl = ChildNodes();
		String innerXml = "";
		
		for( Object xn : xnl )
			innerXml += ((XmlNode)xn).get_OuterXml();
		
		return( innerXml );
	}
	
	/**
	 * Probes by writing the current value back: only a NO_MODIFICATION_ALLOWED_ERR DOMException
	 * means read-only, while any other DOMException code or no exception yields false.
	 */
	public boolean IsReadOnly()
	{
		try
		{
			n.setNodeValue( n.getNodeValue() );
		}
		catch( DOMException e )
		{
			if( e.code == DOMException.NO_MODIFICATION_ALLOWED_ERR )
				return( true );
		}
		
		return( false );
	}
	
	/***
	 * Returns the first child element with the given name.
	 * 
	 * @param name The Qualified Name of the child node.
	 * 
	 * @return The matching {@code XmlElement}, or <i>null</i> if there is none.
	 */
	public XmlElement Item( String name )
	{
		NodeList nl = n.getChildNodes();
		
		for( int i = 0; i < nl.getLength(); i++ )
		{
			Node nd = nl.item( i );
			
			// getNodeName is the qualified name, prefix included, so Item("x:a") matches <x:a> but
			// not <a>; a same-named non-element child is passed over and the search goes on.
			if( nd.getNodeName().equals( name ) )
			{
				if( nd.getNodeType() == XmlNodeType.Element() )
					return( new XmlElement( (Element)nd, doc ));
			}
		}
		
		return( null );
	}
	
	/***
	 * Returns the first child element with the given local name and namespace.
	 * 
	 * @param localName The local name of the child node.
	 * @param namespaceURI The namespace URI of the child node.
	 * 
	 * @return The matching {@code XmlElement}, or <i>null</i> if there is none.
	 */
	public XmlElement Item( String localName, String namespaceURI )
	{
		NodeList nl = n.getChildNodes();
		
		for( int i = 0; i < nl.getLength(); i++ )
		{
			Node nd = nl.item( i );
			
			// Objects.equals lets a null argument match a node lacking that part, so Item("a",
			// null) finds an unqualified <a>.
			if( Objects.equals( localName, nd.getLocalName() ) && Objects.equals( namespaceURI, nd.getNamespaceURI() ) )
			{
				if( nd.getNodeType() == XmlNodeType.Element() )
					return( new XmlElement( (Element)nd, doc ) );
			}
		}
		
		return( null );
	}

	public XmlNode LastChild()
	{
		return( doc.createNode( n.getLastChild() ) );
	}
	
	public String LocalName()
	{
		return( n.getLocalName() );
	}
	
	public String Name()
	{
		return( n.getNodeName() );
	}
	
	public String NamespaceURI()
	{
		return( n.getNamespaceURI() );
	}
	
	public XmlNode NextSibling()
	{
		return( doc.createNode( n.getNextSibling() ) );
	}
	
	public int NodeType()
	{
		// Yields 0 for a null node, otherwise the DOM type, whose values 1 to 12 equal the
		// XmlNodeType codes.
		return( XmlNodeType.getXmlNodeType( n ) );
	}
	
	/**
	 * Serializes this node with the XML declaration omitted and decodes the bytes as UTF-8, the
	 * default output encoding for the xml method; any failure becomes an XmlException carrying the
	 * cause's message.
	 */
	public String get_OuterXml()
	{
		try
		{
			TransformerFactory xformFactory = TransformerFactory.newInstance();
			Transformer idTransform = xformFactory.newTransformer();
			idTransform.setOutputProperty( "omit-xml-declaration", "yes" );
			Source input = new DOMSource( getNode() );
			ByteArrayOutputStream xml = new ByteArrayOutputStream();
			Result output = new StreamResult( xml );
			idTransform.transform( input, output );
			xml.close();
			return( xml.toString( "UTF-8" ) );
		}
		catch( Exception e )
		{
			throw( new XmlException( e.getMessage() ) );
		}
	}
	
	public XmlDocument OwnerDocument()
	{
		// Builds a new XmlDocument wrapper around the DOM document on each call, passing the
		// current doc.
		return( new XmlDocument( getOwnerDocument(), doc ) );
	}
	
	public XmlNode ParentNode()
	{
		return( doc.createNode( n.getParentNode() ) );
	}
	
	public void set_Prefix( String prefix )
	{
		try
		{
			n.setPrefix( prefix );
		}
		catch( DOMException e )
		{
			throw( new XmlException( e.getMessage() ) );
		}
	}
	
	/**
	 * A null DOM prefix is returned as an empty string.
	 */
	public String get_Prefix()
	{
		String pre = n.getPrefix();
		
		if( pre == null )
			return( "" );
		
		return( pre );
	}
	
	public XmlNode PreviousSibling()
	{
		return( doc.createNode( n.getPreviousSibling() ) );
	}
	
	public String get_Value()
	{
		try
		{
			return( n.getNodeValue() );
		}
		catch( DOMException e )
		{
			throw( new XmlException( e.getMessage() ) );
		}
	}
	
	/**
	 * The Before event fires ahead of the try, so when setNodeValue throws, no After event is
	 * raised.
	 */
	public void set_Value( String value )
	{
		if( doc != null )
			doc.raiseNodeEventsBefore( this, 0 );
		
		try
		{
			n.setNodeValue( value );
		}
		catch( DOMException e )
		{
			throw( new XmlException( e.getMessage() ) );
		}
		
		if( doc != null )
			doc.raiseNodeEventsAfter( this, 0 );
	}
	
	//===============
	// C# XmlNode METHODS
	//===============
	//
	public XmlNode AppendChild( XmlNode newChild )
	{
		// A null child or an XML declaration is refused with a null result and no events; a
		// DOMException from appendChild is not wrapped here, unlike in InsertBefore.
		if( newChild == null || newChild.NodeType() == XmlNodeType.XmlDeclaration() )
			return( null );
		
		if( doc != null )
			doc.raiseNodeEventsBefore( newChild, 1 );
		
		XmlNode rtn = doc.createNode( n.appendChild( newChild.getNode() ) );
		
		if( doc != null )
			doc.raiseNodeEventsAfter( newChild, 1 );
		
		return( rtn );
	}
	
	/**
	 * A deep clone copies the subtree; a shallow one copies only the node and, for an element, its
	 * attributes.
	 */
	public XmlNode CloneNode( boolean deep )
	{
		return( getXmlClone( n.cloneNode( deep ) ) );
	}
	
	public XmlNode Clone()
	{
		return( getXmlClone( n.cloneNode( true ) ) );
	}
	
	public XmlNode getXmlClone( Node node )
	{
		return( doc.createNode( node ) );
	}
	
	public IEnumerator GetEnumerator()
	{
		return( new EnumeratorImplXmlNL( n.getChildNodes(), doc ) );
	}
	
	public String GetNamespaceOfPrefix( String prefix )
	{
		return( n.lookupNamespaceURI( prefix ) );
	}
	
	public String GetPrefixOfNamespace( String ns )
	{
		return( n.lookupPrefix( ns ) );
	}
	
	/**
	 * DOM has only insertBefore, so inserting after refChild inserts before refChild's next
	 * sibling. Example: children A,B; InsertAfter(X, A) inserts before B, giving A,X,B;
	 * InsertAfter(X, B) finds B's next sibling node null, and insertBefore with a null reference
	 * appends, giving A,B,X. With refChild null, X is appended to this node.
	 */
	public XmlNode InsertAfter( XmlNode newChild, XmlNode refChild )
	{
		if( newChild == null || newChild.NodeType() == XmlNodeType.XmlDeclaration() )
			return( null );
		
		if( doc != null )
			doc.raiseNodeEventsBefore( newChild, 1 );
		
		Node parent = ( refChild == null ? n : refChild.getNode().getParentNode() );
		refChild = ( refChild == null ? refChild : refChild.NextSibling() );
		
		if( parent == null )
			return( null );
		
		try
		{
			XmlNode rtn = doc.createNode( parent.insertBefore( newChild.getNode(), ( refChild == null ? null : refChild.getNode() ) ) );
			
			if( doc != null )
				doc.raiseNodeEventsAfter( newChild, 1 );
			
			return( rtn );
		}
		catch( DOMException e )
		{
			throw( new XmlException( e.getMessage() ) );
		}
	}
	
	public XmlNode InsertBefore( XmlNode newChild, XmlNode refChild )
	{
		if( newChild == null || newChild.NodeType() == XmlNodeType.XmlDeclaration() )
			return( null );
		
		if( doc != null )
			doc.raiseNodeEventsBefore( newChild, 1 );
		
		// The insertion goes into refChild's own parent, not necessarily this node; with refChild
		// null, a null reference appends to this node.
		Node parent = ( refChild == null ? n : refChild.getNode().getParentNode() );
		
		if( parent == null )
			return( null );
		
		try
		{
			XmlNode rtn = doc.createNode( parent.insertBefore( newChild.getNode(), ( refChild == null ? null : refChild.getNode() ) ) );
			
			if( doc != null )
				doc.raiseNodeEventsAfter( newChild, 1 );
			
			return( rtn );
		}
		catch( DOMException e )
		{
			throw( new XmlException( e.getMessage() ) );
		}
	}
	
	public void Normalize()
	{
		n.normalize();
	}
	
	/**
	 * Inserts before the first child; for a childless node getFirstChild is null, so insertBefore
	 * appends, which is the same position.
	 */
	public XmlNode PrependChild( XmlNode newChild )
	{
		if( newChild == null || newChild.NodeType() == XmlNodeType.XmlDeclaration() )
			return( null );
		
		if( doc != null )
			doc.raiseNodeEventsBefore( newChild, 1 );
		
		XmlNode rtn = doc.createNode( n.insertBefore( newChild.getNode(), n.getFirstChild() ) );
		
		if( doc != null )
			doc.raiseNodeEventsAfter( newChild, 1 );
		
		return( rtn );
	}
	
	/**
	 * The child list is live, so removing item 0 shrinks it until getLength reaches 0; each
	 * removal raises only a Before event, with action 2.
	 */
	public void RemoveAll()
	{
		NodeList nl = n.getChildNodes();
		
		while( nl.getLength() > 0 )
		{
			if( doc != null )
				doc.raiseNodeEventsBefore( doc.createNode( nl.item( 0 ) ), 2 );
			
			doc.createNode( nl.item( 0 ) );
			n.removeChild( nl.item( 0 ) );
		}
	}
	
	public XmlNode RemoveChild( XmlNode xn )
	{
		if( doc != null )
			doc.raiseNodeEventsBefore( xn, 2 );
		
		// removeChild throws a DOMException, not wrapped here, when xn is not a child of this
		// node.
		XmlNode rtn = doc.createNode( n.removeChild( xn.getNode() ) );
		
		if( doc != null )
			doc.raiseNodeEventsAfter( xn, 2 );
		
		return( rtn );
	}
	
	/**
	 * The returned wrapper wraps what replaceChild returns, which is the removed oldChild; both
	 * events carry newChild with action 2.
	 */
	public XmlNode ReplaceChild( XmlNode newChild, XmlNode oldChild )
	{
		if( newChild == null || newChild.NodeType() == XmlNodeType.XmlDeclaration() )
			return( null );
		
		if( doc != null )
			doc.raiseNodeEventsBefore( newChild, 2 );
		
		XmlNode rtn = doc.createNode( n.replaceChild( newChild.getNode(), oldChild.getNode() ) );
		
		if( doc != null )
			doc.raiseNodeEventsAfter( newChild, 2 );
		
		return( rtn );
	}
	
	/**
	 * Builds a fresh XPath with no namespace context, so prefixed names in the expression cannot
	 * be resolved; the expression is evaluated relative to this node.
	 */
	public XmlNodeList SelectNodes( String expression )
	{
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		
		try
		{
			XPathExpression expr = xpath.compile( expression );
			Object result = expr.evaluate( getNode(), XPathConstants.NODESET );
			
			return( new XmlNodeList<XmlNode>( (NodeList)result, doc ) );
		}
		catch( XPathExpressionException e )
		{
			throw( new XPathException( e.getLocalizedMessage() ) );
		}
	}
	
	public XmlNodeList SelectNodes( String expression, XmlNamespaceManager nsManager )
	{
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		// Binding the manager's namespace context lets prefixes in the expression resolve.
		xpath.setNamespaceContext( nsManager.getNamespaceContext() );
		
		try
		{
			XPathExpression expr = xpath.compile( expression );
			Object result = expr.evaluate( getNode(), XPathConstants.NODESET );
			
			return( new XmlNodeList<XmlNode>( (NodeList)result, doc ) );
		}
		catch( XPathExpressionException e )
		{
			throw( new XPathException( e.getLocalizedMessage() ) );
		}
	}
	
	/**
	 * Evaluates the whole node-set and returns its first item, or null when nothing matches.
	 */
	public XmlNode SelectSingleNode( String expression )
	{
		XmlNodeList nl = SelectNodes( expression );
		
		if( nl.Count() > 0 )
			return( nl.Item( 0 ) );
		
		return( null );
	}
	
	public boolean Supports( String feature, String version )
	{
		// Case-sensitive: true only for feature "xml" with version "1.0" or "2.0".
		if( feature.equals( "xml" ) && ( version.equals( "1.0" ) || version.equals( "2.0" ) ) )
			return( true );
		else
			return( false );
	}
	
	/**
	 * Each child is serialized, re-parsed as StAX events in the writer's charset and copied into
	 * the writer, with a flush after each child.
	 */
	public void WriteContentTo( XmlWriter writer )
	{
		XmlNodeList xnl = ChildNodes();
		XMLInputFactory inputFactory = XMLInputFactory.newInstance();
		
		for( Object xn : xnl )
		{
			try
			{
				// Each child is serialized, encoded and parsed again with the writer's charset.
				XMLEventReader evr = inputFactory.createXMLEventReader( new ByteArrayInputStream( ((XmlNode)xn).get_OuterXml().getBytes( Charset.forName( writer.get_Settings().get_Encoding().getCharset().name() ) ) ), writer.get_Settings().get_Encoding().getCharset().name() );
				
				//Skip the start-document event
				if( ((XmlNode)xn).NodeType() != XmlNodeType.XmlDeclaration() )
					evr.nextEvent();
				
				// The type check comes after the reader is opened, so a non-element child aborts
				// with an XmlException while earlier children stay written.
				if( ((XmlNode)xn).NodeType() != XmlNodeType.Element() )
					throw( new XmlException( "'WriteContentTo()' requires child nodes to have XmlElement Node type" ) );
				
				while( evr.hasNext() )
					writer.addEvent( evr );
				
				writer.getWriter().flush();
			}
			catch( XMLStreamException e )
			{
				throw( new XmlException( e.getMessage() ) );
			}
		}
	}
	
	/**
	 * Same path as WriteContentTo, applied to this node alone.
	 */
	public void WriteTo( XmlWriter writer )
	{
		String xml = get_OuterXml();
		XMLInputFactory inputFactory = XMLInputFactory.newInstance();
		
		try
		{
			XMLEventReader evr = inputFactory.createXMLEventReader( new ByteArrayInputStream( xml.getBytes( writer.get_Settings().get_Encoding().getCharset() ) ), writer.get_Settings().get_Encoding().getCharset().name() );
			
			//Skip the start-document event
			if( NodeType() != XmlNodeType.XmlDeclaration() )
				evr.nextEvent();
			
			if( NodeType() != XmlNodeType.Element() )
				throw( new XmlException( "'WriteTo()' requires XmlElement Node type" ) );
			
			while( evr.hasNext() )
				writer.addEvent( evr );
			
			writer.getWriter().flush();
		}
		catch( XMLStreamException e )
		{
			throw( new XmlException( e.getMessage() ) );
		}
	}
	
	public XmlNodeList GetElementsByTagName( String tagName )
	{
		// Searches the whole owner document, not only this node's descendants.
		return( new XmlNodeList( getOwnerDocument().getElementsByTagName( tagName ), doc ) );
	}
}

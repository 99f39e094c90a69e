/*
 * An XmlReader over an XmlNode: init(true) prepares the inherited inputFactory, namespace
 * awareness is set, and createReader serializes the node with an identity Transformer into memory
 * and opens a StAX stream reader on those bytes as the inherited sr. The one-argument constructor
 * is namespace-aware. Every failure in createReader is printed and swallowed, so sr is left unset
 * and the constructor still returns.
 */
package MDS3.beelucid.plugin.Xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.stream.XMLStreamException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

public class XmlNodeReader extends XmlReader
{
	private static final long serialVersionUID = 1L;

	public XmlNodeReader( XmlNode node, boolean namespaceAware )
	{
		init( true );
		// Set before createReader, since a factory property applies only to readers created after
		// it.
		inputFactory.setProperty( javax.xml.stream.XMLInputFactory.IS_NAMESPACE_AWARE, namespaceAware );
		createReader( node );
	}
	
	public XmlNodeReader( XmlNode node )
	{
		init( true );
		inputFactory.setProperty( javax.xml.stream.XMLInputFactory.IS_NAMESPACE_AWARE, true );
		createReader( node );
	}
	
	public void createReader( XmlNode node )
	{
		try
		{
			TransformerFactory xformFactory = TransformerFactory.newInstance();
			
			// IDENTITY TRANSFORMER DOES NOT PRESERVE DTD
			Transformer idTransform = xformFactory.newTransformer();

			Source input = new DOMSource( node.getNode() );

			// Serialize the node into memory, then read it back with StAX
			ByteArrayOutputStream ps = new ByteArrayOutputStream();
			Result output = new StreamResult( ps );
			
			idTransform.transform( input, output );
			
			ps.close();
			// The serialized bytes begin with the transformer's XML declaration, which StAX reads
			// to detect their encoding.
			sr = inputFactory.createXMLStreamReader( new ByteArrayInputStream( ps.toByteArray() ) );
		}
		catch( TransformerConfigurationException e )
		{
			e.printStackTrace();
		}
		catch( XMLStreamException e )
		{
			e.printStackTrace();
		}
		catch( TransformerFactoryConfigurationError e )
		{
			e.printStackTrace();
		}
		catch( IOException e )
		{
			e.printStackTrace();
		}
		catch( TransformerException e )
		{
			e.printStackTrace();
		}
	}
}

package MDS3.beelucid.plugin.Xml.XPath;

import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.IO.TextReader;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlImplementation;
import MDS3.beelucid.plugin.Xml.XmlReader;
import MDS3.beelucid.plugin.Xml.XmlSpace;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Read-only wrapper that loads XML into an XmlDocument once, at construction, and exposes it to
 * XPathNavigator.
 */
public class XPathDocument implements IXPathNavigable {
	private XmlDocument document = null;

	// Summary:
	//     Initializes a new instance of the System.Xml.XPath.XPathDocument class
	//     using the specified document URI.
	//
	// Parameters:
	//   uri:
	//     The document URI.
	public XPathDocument(String uri)
	{
		// Parser settings are fixed before loading, because the factory is read when the document
		// is built.
		document = new XmlDocument(init(XmlSpace.None()));
		document.Load(uri);
	}
	//
	// Summary:
	//     Initializes a new instance of the System.Xml.XPath.XPathDocument class
	//     using the specified document URI and white space handling value.
	//
	// Parameters:
	//   uri:
	//     The document URI.
	//
	//   space:
	//     A System.Xml.XmlSpace value.
	public XPathDocument(String uri, int whiteSpace)
	{
		document = new XmlDocument(init(whiteSpace));

		// Preserve also sets the document flag, so whitespace kept by the parser is not dropped
		// again by XmlDocument.
		if(whiteSpace==XmlSpace.Preserve())
			document.set_PreserveWhitespace(true);
		
		document.Load(uri);
	}
	//
	// Summary:
	//     Initializes a new instance of the System.Xml.XPath.XPathDocument class
	//     using the specified System.IO.TextReader.
	//
	// Parameters:
	//   textReader:
	//     A System.IO.TextReader containing the XML document.
	public XPathDocument(TextReader textReader)
	{
		document = new XmlDocument(init(XmlSpace.None()));
		document.Load(textReader);

	}
	//
	// Summary:
	//     Initializes a new instance of the System.Xml.XPath.XPathDocument class
	//     using the specified XML reader.
	//
	// Parameters:
	//   xmlReader:
	//     The System.Xml.XmlReader containing the XML data.
	public XPathDocument(XmlReader xmlReader)
	{
		document = new XmlDocument(init(XmlSpace.None()));
		document.Load(xmlReader);
	}
	//
	// Summary:
	//     Initializes a new instance of the System.Xml.XPath.XPathDocument class
	//     using the specified System.Xml.XmlReader and a System.Xml.XmlSpace value.
	//
	// Parameters:
	//   xmlReader:
	//     The System.Xml.XmlReader containing the XML data.
	//
	//   space:
	//     A System.Xml.XmlSpace value; can be either System.Xml.XmlSpace.Default
	//     or System.Xml.XmlSpace.Preserve.
	public XPathDocument(XmlReader xmlReader, int whiteSpace)
	{
		document = new XmlDocument(init(whiteSpace));
		if(whiteSpace==XmlSpace.Preserve())
			document.set_PreserveWhitespace(true);
		
		document.Load(xmlReader);
	}
	//
	// Summary:
	//     Initializes a new instance of the System.Xml.XPath.XPathDocument class
	//     using the specified System.IO.Stream.
	//
	// Parameters:
	//   stream:
	//     The System.IO.Stream containing the XML data.
	public XPathDocument(Stream stream)
	{
		document = new XmlDocument(init(XmlSpace.None()));
		document.Load(stream);
	}
	
	/**
	 * Builds the parser factory: entities are expanded and CDATA is merged into text, while
	 * XInclude, external entities and external DTD loading are switched off.
	 */
	private XmlImplementation init(int whiteSpace)	{
		XmlImplementation impl = new XmlImplementation();
		
		impl.getFactory().setExpandEntityReferences(true);
		impl.getFactory().setCoalescing(true);
		impl.getFactory().setXIncludeAware(false);

		try {
			// A parser that does not know one of these features throws
			// ParserConfigurationException, which surfaces as IllegalStateException from every
			// constructor.
			impl.getFactory().setFeature("http://xml.org/sax/features/external-general-entities", false);
			impl.getFactory().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			impl.getFactory().setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException pce) {
			throw new IllegalStateException(pce);
		}

		// The factory setting is the opposite of what the name Preserve suggests: Preserve turns
		// ignoring of element-content whitespace on. It only takes effect when a DTD is present,
		// and validation is off here.
		if(whiteSpace==XmlSpace.Preserve())
			impl.getFactory().setIgnoringElementContentWhitespace(true);
		else
			impl.getFactory().setIgnoringElementContentWhitespace(false);

		// Namespace awareness is required for prefixed XPath steps resolved through a
		// NamespaceContext to match anything.
		impl.getFactory().setNamespaceAware(true);
		impl.getFactory().setValidating(false);
		
		return impl;
	}
	
	
	/**
	 * Exposes the loaded document to XPathNavigator. It is the same instance, not a copy.
	 */
	public XmlDocument getDocument() {
		return document;
	}
	//
	// Summary:
	//     Creates a new System.Xml.XPath.XPathNavigator object for navigating this
	//     data source.
	//
	// Returns:
	//     A new System.Xml.XPath.XPathNavigator object.
	@Override
	public XPathNavigator CreateNavigator()
	{
		return new XPathNavigator(this);
	}

}

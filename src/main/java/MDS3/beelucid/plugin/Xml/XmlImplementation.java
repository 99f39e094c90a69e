/*
 * Implements DOMImplementation by passing each call to a DOM implementation taken from a JAXP
 * DocumentBuilderFactory. Both constructors call init, which builds a namespace-aware factory that
 * ignores whitespace in element content and then gets the implementation from one of its builders.
 * getFactory exposes that factory, so parsers built from it share the same settings.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.InvalidOperationException;
import MDS3.beelucid.plugin.XmlException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

public class XmlImplementation implements DOMImplementation {
	
	DOMImplementation impl;
	DocumentBuilderFactory factory;
	
	public XmlImplementation() { init(); }
	
	public XmlImplementation(XmlNameTable nameTable) { init(); }
	
	/**
	 * Calling init again replaces both the factory and the implementation. A parser configuration
	 * failure becomes InvalidOperationException.
	 */
	public void init() {
		factory = DocumentBuilderFactory.newInstance();
	    factory.setIgnoringElementContentWhitespace(true);
	    factory.setNamespaceAware(true);
	    try { DocumentBuilder builder = factory.newDocumentBuilder(); impl = builder.getDOMImplementation(); } 
	    catch (ParserConfigurationException e) { throw new InvalidOperationException(e.getMessage()); }
	}
	
	public DocumentBuilderFactory getFactory() { return factory; }
	
	public XmlDocument CreateDocument() {
		// With null namespace, name and doctype, the DOM creates a document with no root element.
		// DOM errors become XmlException.
		try { Document d = createDocument(null, null, null); return new XmlDocument(d, null); } 
		catch (DOMException e) { throw new XmlException(e.getMessage()); }
	}
	
	public boolean HasFeature(String feature, String version) { return hasFeature(feature, version); }

	@Override
	public Document createDocument(String namespaceURI, String qualifiedName,
			DocumentType doctype) { return impl.createDocument(namespaceURI, qualifiedName, doctype); }

	@Override
	public DocumentType createDocumentType(String qualifiedName,
			String publicId, String systemId) { return impl.createDocumentType(qualifiedName, publicId, systemId); }

	@Override
	public Object getFeature(String feature, String version) { return impl.getFeature(feature, version); }

	@Override
	public boolean hasFeature(String feature, String version) { return impl.hasFeature(feature, version); }
	
}

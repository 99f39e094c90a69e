/*
 * Wraps a DOM Element held in the inherited field n and forwards attribute queries, attribute
 * changes and descendant searches to it. Each method casts n to Element first. Any node or list
 * that comes back is wrapped again with the same owning document, doc. The namespaced overloads
 * take the local name first and the namespace URI second, which reverses the DOM argument order.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.XmlException;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

public class XmlElement extends XmlLinkedNode {

	private static final long serialVersionUID = 1L;

	public XmlElement(Element element, XmlDocument document) { super(element, document); }
	
	public boolean IsEmpty() { return false; }
	
	/**
	 * Only this namespaced check turns a DOMException into XmlException; the plain-name overload
	 * lets DOM errors pass through unchanged.
	 */
	public boolean HasAttribute(String localName, String namespaceURI) {
		try { return ((Element)n).hasAttributeNS(namespaceURI, localName); }
		catch (DOMException e) { throw new XmlException(e.getMessage()); }
	}
	
	public boolean HasAttribute(String name) { return ((Element)n).hasAttribute(name); }
	
	public XmlNodeList GetElementsByTagName(String localName, String namespaceURI) {
		return new XmlNodeList(((Element)n).getElementsByTagNameNS(namespaceURI, localName), doc);
	}
	
	@Override
	public XmlNodeList GetElementsByTagName(String name) {
		return new XmlNodeList(((Element)n).getElementsByTagName(name), doc);
	}
	
	public void RemoveAllAttributes() {
		XmlAttributeCollection ac = (XmlAttributeCollection)Attributes();
		for (Object o : ac) {
			Attr attr = (Attr)((XmlNode)o).getNode();
			((Element)n).removeAttributeNode(attr);
		}
	}

	public void RemoveAttribute(String localName, String namespaceURI) {
		((Element)n).removeAttributeNS(namespaceURI, localName);
	}
	
	public void RemoveAttribute(String name) {
		((Element)n).removeAttribute(name);
	}
	
	/**
	 * Takes the attribute at the given position in the attribute collection and detaches it from
	 * the element. It returns a new wrapper around the Attr that the DOM reports as removed.
	 */
	public XmlAttribute RemoveAttributeAt(int index) {
		XmlAttributeCollection ac = (XmlAttributeCollection)Attributes();
		XmlAttribute attribute = new XmlAttribute((Attr)ac.Item(index).getNode(), doc);
		Attr at = ((Element)n).removeAttributeNode((Attr)attribute.getNode());
		return new XmlAttribute(at, doc);		
	}
	
	public XmlAttribute RemoveAttributeNode(String localName, String namespaceURI) {
		XmlAttributeCollection ac = (XmlAttributeCollection)Attributes();
		// The attribute is looked up by both localName and namespaceURI; null if there is none.
		Attr an = ((Element)n).getAttributeNodeNS(namespaceURI == null || namespaceURI.isEmpty() ? null : namespaceURI, localName);
		// An absent attribute gives null rather than an exception, so callers must check the
		// result.
		if (an == null) return null;
		return RemoveAttributeNode(new XmlAttribute(an, doc));		
	}
	
	public XmlAttribute RemoveAttributeNode(XmlAttribute attribute) {
		Attr at = ((Element)n).removeAttributeNode((Attr)attribute.getNode());
		return new XmlAttribute(at, doc);
	}
	
	public String SetAttribute(String localName, String namespaceURI, String value) {
		// qualify the name with the prefix already bound to this namespace, if any
		if(((Element)n).lookupPrefix(namespaceURI)!=null) {
			// Example: if prefix p is bound to urn:x, SetAttribute("id", "urn:x", "7") sets p:id.
			// With no bound prefix the name stays id.
			localName = ((Element)n).lookupPrefix(namespaceURI)+":"+localName;
		}
		((Element)n).setAttributeNS(namespaceURI, localName, value);
		// Returns the value argument, not anything read back from the element.
		return value;
	}
	
	public String SetAttribute(String name, String value) {
		((Element)n).setAttribute(name, value);
		return value;
	}
	
	public XmlAttribute SetAttributeNode(String name, String value) {
		// The attribute comes from the owning document's createNode and is attached through the
		// overload below. In DOM, setAttributeNode replaces any attribute with the same name.
		XmlAttribute xa = (XmlAttribute)doc.createNode(name, value, null, 2);
		SetAttributeNode(xa);
		return xa;
	}
	
	public XmlAttribute SetAttributeNode(XmlAttribute attribute) {
		((Element)n).setAttributeNode((Attr)attribute.getNode());
		return attribute;
	}
		
}

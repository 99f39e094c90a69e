package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.NamedNodeMap;

/**
 * The attributes of one element.
 */
public class XmlAttributeCollection extends XmlNamedNodeMap<XmlAttribute> {

	public XmlAttributeCollection(NamedNodeMap namedNodeMap, XmlDocument document) { super(namedNodeMap, document); }

	/**
	 * Adds the attribute to the owner element, replacing one of the same name.
	 */
	public XmlAttribute Append(XmlAttribute attribute) { SetNamedItem(attribute); return attribute; }

}

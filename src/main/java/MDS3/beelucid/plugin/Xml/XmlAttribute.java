/*
 * Wraps a DOM Attr as a node belonging to the given XmlDocument.
 */
package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.Attr;

public class XmlAttribute extends XmlNode {

	private static final long serialVersionUID = 1L;

	public XmlAttribute(Attr attr, XmlDocument document) { super(attr, document); }

}

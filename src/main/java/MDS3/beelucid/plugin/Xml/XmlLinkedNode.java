/*
 * Node wrapper layer that passes a DOM node and its owning document up unchanged.
 */
package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.Node;

public class XmlLinkedNode extends XmlNode {

	private static final long serialVersionUID = 1L;

	public XmlLinkedNode(Node node, XmlDocument document) { super(node, document); }

}

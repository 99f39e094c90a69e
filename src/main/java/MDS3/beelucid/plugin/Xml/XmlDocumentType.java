package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.DocumentType;

/**
 * The DOCTYPE node; the node is null for a document that has none.
 */
public class XmlDocumentType extends XmlLinkedNode {

	private static final long serialVersionUID = 1L;

	public XmlDocumentType(DocumentType type, XmlDocument document) { super(type, document); }

}

package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.Text;

/**
 * The XML declaration, held on a text node; its values are kept here.
 */
public class XmlDeclaration extends XmlLinkedNode {

	private static final long serialVersionUID = 1L;
	protected String version, encoding, standalone;

	public XmlDeclaration(Text node, String version, String encoding, String standalone, XmlDocument document) {
		super(node, document);
		this.version = version;
		this.encoding = encoding;
		this.standalone = standalone;
	}

	/**
	 * Reported as a declaration even though the wrapped node is a text node.
	 */
	@Override
	public int NodeType() { return XmlNodeType.XmlDeclaration(); }

}

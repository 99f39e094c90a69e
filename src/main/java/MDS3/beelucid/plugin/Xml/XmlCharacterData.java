package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.CharacterData;

/**
 * Base of the nodes that hold text: text, whitespace, comments and CDATA sections.
 */
public class XmlCharacterData extends XmlLinkedNode {

	private static final long serialVersionUID = 1L;

	public XmlCharacterData(CharacterData data, XmlDocument document) { super(data, document); }

}

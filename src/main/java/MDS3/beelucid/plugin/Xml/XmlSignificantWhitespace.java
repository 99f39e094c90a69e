/*
 * A character-data node for significant whitespace in an XmlDocument. It reuses XmlCharacterData's
 * behaviour and overrides only the name, the local name and the node type.
 */
package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.CharacterData;

public class XmlSignificantWhitespace extends XmlCharacterData {

	private static final long serialVersionUID = 1L;

	public XmlSignificantWhitespace(CharacterData n, XmlDocument doc) {
		super(n, doc);
	}

	@Override
	public String Name() {
		return "#significant-whitespace";
	}

	@Override
	public String LocalName() {
		return "#significant-whitespace";
	}

	@Override
	public int NodeType() {
		return 269;
	}
}

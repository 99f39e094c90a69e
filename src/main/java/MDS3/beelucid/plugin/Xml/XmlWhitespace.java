/*
 * Wraps a DOM character-data node as a whitespace node whose name and local name are both
 * "#whitespace".
 */
package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.CharacterData;

public class XmlWhitespace extends XmlCharacterData {

	private static final long serialVersionUID = 1L;

	public XmlWhitespace(CharacterData data, XmlDocument document) {
		super(data, document);
	}

	@Override
	public String Name() {
		return "#whitespace";
	}

	@Override
	public String LocalName() {
		return "#whitespace";
	}

}

/*
 * Wraps a DOM Text node that belongs to an XmlDocument and reports "#text" as both its name and
 * its local name.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.XmlException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Text;

public class XmlText extends XmlCharacterData {

	private static final long serialVersionUID = 1L;

	public XmlText(Text n, XmlDocument doc) {
		super(n, doc);
	}

	/**
	 * The DOM split keeps the first offset characters in this node and returns a sibling holding
	 * the rest. That sibling is wrapped in a fresh XmlText for the same document. For example,
	 * "hello" split at 2 keeps "he" here and returns "llo". An offset outside the text becomes an
	 * XmlException.
	 */
	public XmlText SplitText(int offset) {
		try {
			return new XmlText((((Text) n).splitText(offset)), doc);
		}
		catch (DOMException e) {
			throw new XmlException(e.getMessage());
		}
	}

	@Override
	public String Name() {
		return "#text";
	}

	@Override
	public String LocalName() {
		return "#text";
	}

}

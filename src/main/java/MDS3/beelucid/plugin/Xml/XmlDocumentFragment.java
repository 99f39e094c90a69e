/*
 * Wraps a DOM DocumentFragment as a plain node belonging to the given XmlDocument.
 */
package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.DocumentFragment;

public class XmlDocumentFragment extends XmlNode {

	private static final long serialVersionUID = 1L;

	public XmlDocumentFragment(DocumentFragment fragment, XmlDocument document) { super(fragment, document); }

}

/*
 * Wraps a DOM Comment as character data belonging to the given XmlDocument.
 */
package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.Comment;

public class XmlComment extends XmlCharacterData {

	private static final long serialVersionUID = 1L;

	public XmlComment(Comment comment, XmlDocument document) { super(comment, document); }

}

/*
 * Gives read-only access to a DOM Entity declaration: its notation name and its public and system
 * identifiers, read straight from the DOM, each possibly null.
 */
package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.Entity;

public class XmlEntity extends XmlNode {

	private static final long serialVersionUID = 1L;

	public XmlEntity(Entity entity, XmlDocument document) { super(entity, document); }
	
	public String NotationName() { return ((Entity)n).getNotationName(); }
	
	public String PublicId() { return ((Entity)n).getPublicId(); }
	
	public String SystemId() { return ((Entity)n).getSystemId(); }

}

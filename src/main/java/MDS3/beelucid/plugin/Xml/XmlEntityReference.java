/*
 * Wraps a DOM EntityReference as a linked node and adds nothing beyond the inherited node and
 * owning document.
 */
package MDS3.beelucid.plugin.Xml;

import org.w3c.dom.EntityReference;

public class XmlEntityReference extends XmlLinkedNode {

	private static final long serialVersionUID = 1L;
	
	public XmlEntityReference(EntityReference entityReference, XmlDocument document) { super(entityReference, document); }
	
}

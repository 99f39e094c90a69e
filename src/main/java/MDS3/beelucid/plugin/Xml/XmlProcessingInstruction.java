/*
 * Wraps a DOM ProcessingInstruction that belongs to an XmlDocument. It exposes the node's data and
 * target, and turns each DOMException from the data calls into an XmlException.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.XmlException;

import org.w3c.dom.DOMException;
import org.w3c.dom.ProcessingInstruction;

public class XmlProcessingInstruction extends XmlLinkedNode {

	private static final long serialVersionUID = 1L;

	public XmlProcessingInstruction(ProcessingInstruction n, XmlDocument doc) {
		super(n, doc);
	}

	public String get_Data() {
		try {
			return ((ProcessingInstruction) n).getData();
		} catch (DOMException e) {
			throw new XmlException(e.getMessage());
		}
	}

	/**
	 * When the node belongs to a document, change events are raised before and after the write. If
	 * setData fails, the XmlException propagates and the after-event is never raised.
	 */
	public void set_Data(String data) {
		if (doc != null) {
			doc.raiseNodeEventsBefore(this, 0);
		}
		try {
			((ProcessingInstruction) n).setData(data);
		} catch (DOMException e) {
			throw new XmlException(e.getMessage());
		}
		if (doc != null) {
			doc.raiseNodeEventsAfter(this, 0);
		}
	}

	public String Target() {
		return ((ProcessingInstruction) n).getTarget();
	}
}

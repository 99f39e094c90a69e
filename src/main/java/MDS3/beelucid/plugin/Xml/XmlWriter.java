/*
 * Turns Write calls into StAX events added to an event writer, and keeps a depth counter that
 * writeIndent uses to place whitespace before start tags. Create(XPathNavigator) points the event
 * writer at an in-memory StringWriter. Close flushes and closes that writer, then fires the four
 * OnClose bridges, whose handlers can call the OnClose methods to give the buffered text to the
 * navigator. Only Create sets the event writer and buffer, so a writer from the public constructor
 * needs them assigned before any write.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.EventBridge;
import MDS3.beelucid.EventHandlerBridge;
import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.Xml.XPath.XPathNavigator;
import MDS3.beelucid.plugin.XmlException;

import java.io.StringWriter;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Writes XML through a StAX event writer. A writer made by Create(XPathNavigator) keeps what is
 * written and, when closed, hands it to the OnClose handlers, which insert it at the navigator.
 */
public class XmlWriter {

	protected XmlWriterSettings settings = new XmlWriterSettings();
	protected XMLEventWriter writer = null;
	protected int writeState = 0;
	protected XMLEventFactory ef = XMLEventFactory.newInstance();
	protected Stream stream = null;
	/**
	 * Count of open elements: raised after each start event and lowered before each end event.
	 */
	protected int depth = 0;
	protected StringWriter buffer = null;
	protected XPathNavigator navigator = null;

	/**
	 * Handlers on these bridges must be OnCloseEventHandler instances, because fire casts each
	 * one.
	 */
	public EventBridge OnClose_AddChild = new EventBridge();
	public EventBridge OnClose_InsertAfter = new EventBridge();
	public EventBridge OnClose_InsertBefore = new EventBridge();
	public EventBridge OnClose_PrependChild = new EventBridge();

	public XmlWriter() {}

	public static XmlWriter Create(XPathNavigator nav) {
		XmlWriter w = new XmlWriter();
		w.navigator = nav;
		w.buffer = new StringWriter();
		try { w.writer = XMLOutputFactory.newInstance().createXMLEventWriter(w.buffer); }
		catch (XMLStreamException e) { throw new XmlException(e.getMessage()); }
		return w;
	}

	public XmlWriterSettings get_Settings() { return settings; }

	public XMLEventWriter getWriter() { return writer; }

	public void addEvent(XMLEventReader evr) throws XMLStreamException { writer.add(evr); }

	public void writeStartElement(QName name) {
		try { writeIndent(); writer.add(ef.createStartElement(name, null, null)); depth++; }
		catch (XMLStreamException e) { throw new XmlException(e.getMessage()); }
	}

	public void WriteStartElement(String localName) { writeStartElement(new QName(localName)); }

	/**
	 * Copies the attributes of the reader's current element.
	 */
	public void WriteAttributes(XmlReader rdr, boolean defattr) {
		XMLStreamReader sr = rdr.getReader();
		try {
			for (int i = 0; i < sr.getAttributeCount(); i++)
				writer.add(ef.createAttribute(sr.getAttributeName(i), sr.getAttributeValue(i)));
		}
		catch (XMLStreamException e) { throw new XmlException(e.getMessage()); }
	}

	public void WriteEndElement() {
		// No indent precedes the end tag, so with indenting on, the end tag follows the element's
		// content on the same line.
		try { depth--; writer.add(ef.createEndElement(new QName(""), null)); }
		catch (XMLStreamException e) { throw new XmlException(e.getMessage()); }
	}

	public void WriteString(String text) {
		try { writer.add(ef.createCharacters(text)); }
		catch (XMLStreamException e) { throw new XmlException(e.getMessage()); }
	}

	/**
	 * With indenting on, starts a new line indented to the current depth.
	 */
	public void writeIndent() {
		if (!settings.get_Indent()) return;
		StringBuilder sb = new StringBuilder(settings.get_NewLineChars());
		// For example, depth 2 with IndentChars of two spaces gives NewLineChars followed by four
		// spaces, added as one ignorable-space event.
		for (int i = 0; i < depth; i++) sb.append(settings.get_IndentChars());
		try { writer.add(ef.createIgnorableSpace(sb.toString())); }
		catch (XMLStreamException e) { throw new XmlException(e.getMessage()); }
	}

	public void Close() {
		// Flushing before closing gets every event into the buffer before the handlers read it.
		try { writer.flush(); writer.close(); }
		catch (XMLStreamException e) { throw new XmlException(e.getMessage()); }
		fire(OnClose_AddChild);
		fire(OnClose_InsertAfter);
		fire(OnClose_InsertBefore);
		fire(OnClose_PrependChild);
	}

	private void fire(EventBridge ev) {
		// An exception inside a handler is caught and printed by OnCloseEventHandler.invoke, so
		// later handlers still run.
		for (EventHandlerBridge h : ev.getHandlers()) ((OnCloseEventHandler) h).invoke(this, new OnCloseEventArgs());
	}

	/**
	 * Uses the sender's buffer but this writer's navigator; the sender's buffer is null unless the
	 * sender came from Create.
	 */
	public void OnCloseAddChild(XmlWriter w, OnCloseEventArgs e) { navigator.AppendChild(w.buffer.toString()); }

	public void OnCloseInsertAfter(XmlWriter w, OnCloseEventArgs e) { navigator.InsertAfter(w.buffer.toString()); }

	public void OnCloseInsertBefore(XmlWriter w, OnCloseEventArgs e) { navigator.InsertBefore(w.buffer.toString()); }

	public void OnClosePrependChild(XmlWriter w, OnCloseEventArgs e) { navigator.PrependChild(w.buffer.toString()); }

}

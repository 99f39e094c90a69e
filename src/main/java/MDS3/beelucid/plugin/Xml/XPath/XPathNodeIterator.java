/*
 * Wraps a DOM NodeList from an XPath query together with the node it was evaluated from.
 * GetEnumerator and iterator build a fresh enumerator on each call. MoveNext, Current and
 * CurrentPosition all share the single enumerator made in the constructor, so they form one
 * cursor.
 */
package MDS3.beelucid.plugin.Xml.XPath;

import MDS3.beelucid.plugin.Collections.EnumeratorImplXPathNL;
import MDS3.beelucid.plugin.Collections.IEnumerable;
import MDS3.beelucid.plugin.Collections.IEnumerator;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;

import java.util.Iterator;

import org.w3c.dom.NodeList;

public class XPathNodeIterator<E> implements IEnumerable<E> {
	protected NodeList nl = null;
	protected XmlDocument xpd = null;
	protected XmlNode context = null;
	protected EnumeratorImplXPathNL enumerator = null;
	
	public XPathNodeIterator(NodeList nodes, XmlNode contextNode) {
		nl = nodes;
		context=contextNode;
		// A document context is its own owner; a null context throws NullPointerException when
		// OwnerDocument is called.
		xpd = (contextNode instanceof XmlDocument ? (XmlDocument)contextNode : contextNode.OwnerDocument());
		enumerator = new EnumeratorImplXPathNL(nl, context);
	}

	public int Count() {
		return nl.getLength();
	}

	@Override
	public IEnumerator GetEnumerator() {
		return new EnumeratorImplXPathNL(nl, context);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Iterator<E> iterator() {
		return (Iterator<E>)GetEnumerator();
	}
	
	public boolean MoveNext() {
		return enumerator.MoveNext();
	}

	public XPathNavigator Current() {
		return enumerator.Current();
	}
	
	/**
	 * Turns the enumerator's zero-based index into a one-based position, so index 0 gives 1.
	 */
	public int CurrentPosition() {
		return (enumerator.getCurrent() + 1);
	}
}

/*
 * Presents a DOM NamedNodeMap as an enumerable whose entries are wrapped through the owning
 * document's createNode. Lookups by name or index print any DOMException and return null.
 * SetNamedItem and RemoveNamedItem turn a DOMException into InvalidOperationException.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.Collections.EnumeratorImpl;
import MDS3.beelucid.plugin.Collections.IEnumerable;
import MDS3.beelucid.plugin.Collections.IEnumerator;
import MDS3.beelucid.plugin.InvalidOperationException;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.DOMException;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XmlNamedNodeMap<E> implements IEnumerable<E> { 
	
	protected NamedNodeMap nm;
	protected XmlDocument doc = null;
	
	
	public XmlNamedNodeMap(NamedNodeMap namedNodeMap, XmlDocument document) { nm = namedNodeMap; doc=document; }
	
	public int Count() { return nm.getLength(); }
	
	@Override
	public IEnumerator GetEnumerator() {
		// The enumerator runs over a list filled once from indexes 0 to Count()-1, so later
		// changes to the map do not show in it.
		ArrayList<XmlNode> arr = new ArrayList<XmlNode>();
		for(int i=0; i < Count(); i++) { arr.add(Item(i)); }
		IEnumerator e = new EnumeratorImpl(arr); return e;
	}
	
	@Override
	public Iterator iterator() { return GetEnumerator(); }
		
	public XmlNode GetNamedItem(String name) { 
		try { Node n = nm.getNamedItem(name); 	return doc.createNode(n); } 
		catch (DOMException e) { e.printStackTrace(); return null; }
	}
	
	public XmlNode Item(int index) { 
		try { Node n = nm.item(index); return doc.createNode(n); } 
		catch (DOMException e) { e.printStackTrace(); return null; }			
	}
	
	public XmlNode SetNamedItem(XmlNode node) {
		// If the item replaced nothing, the DOM returns null and the node passed in is returned.
		// Otherwise the result wraps the node that was replaced.
		try { Node n = nm.setNamedItem(node.getNode()); if(n==null){ return node; } 
		return doc.createNode(n); }
		catch (DOMException e) { throw new InvalidOperationException(e.getMessage()); }
	}
	
	public XmlNode RemoveNamedItem(String name) {
		try { Node n = nm.removeNamedItem(name); return doc.createNode(n); } 
		catch (DOMException e) { throw new InvalidOperationException(e.getMessage()); }
	} 
	
}

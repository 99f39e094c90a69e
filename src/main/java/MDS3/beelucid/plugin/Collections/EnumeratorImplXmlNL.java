/*
 * Walks a DOM NodeList and wraps each item as an XmlNode through the given document. It can be
 * used as an IEnumerator, a Java Iterator or an Iterable, and all three share one cursor that
 * starts at -1.
 */
package MDS3.beelucid.plugin.Collections;

import MDS3.beelucid.plugin.InvalidOperationException;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;

import java.util.Iterator;

import org.w3c.dom.NodeList;

public class EnumeratorImplXmlNL implements Iterator,IEnumerator,Iterable<XmlNode>
	{
	private int curr=-1;
	NodeList nl;
	XmlDocument doc;
	public EnumeratorImplXmlNL(NodeList nodes,XmlDocument document) {nl=nodes;doc=document;}	
	public boolean MoveNext(){if(nl.getLength()>(++curr)){return true;}else{return false;}}	
	/**
	 * Only meaningful after MoveNext has returned true, because before that the cursor is still
	 * -1.
	 */
	public XmlNode Current(){return doc.createNode(nl.item(curr));}		
	public void Reset(){curr=-1;}
	
	public boolean hasNext(){if(nl.getLength()>(curr+1)){return true;}else{return false;}}
	public XmlNode next(){if(nl.getLength()>(curr+1)){return doc.createNode(nl.item(++curr));}throw new java.util.NoSuchElementException();}	
	/**
	 * Returns this object, so a for-each loop continues from the current cursor instead of
	 * starting over.
	 */
	public Iterator<XmlNode> iterator(){return this;}
	public void remove(){throw new InvalidOperationException("Unsupported method");}	
	}

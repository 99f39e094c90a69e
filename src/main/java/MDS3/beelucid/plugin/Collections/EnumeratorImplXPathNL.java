/*
 * Walks a DOM NodeList and turns each node into an XPathNavigator, either through MoveNext and
 * Current or as a Java Iterator. Both styles share one cursor that starts at -1, so mixing them
 * moves the same position. Nodes are wrapped through the context itself when it is an XmlDocument,
 * and through the context's owner document otherwise.
 */
package MDS3.beelucid.plugin.Collections;

import MDS3.beelucid.plugin.InvalidOperationException;
import MDS3.beelucid.plugin.Xml.XPath.XPathException;
import MDS3.beelucid.plugin.Xml.XPath.XPathNavigator;
import MDS3.beelucid.plugin.Xml.XmlDocument;
import MDS3.beelucid.plugin.Xml.XmlNode;

import java.util.Iterator;

import org.w3c.dom.NodeList;

public class EnumeratorImplXPathNL implements Iterator,IEnumerator,Iterable<XPathNavigator>
	{
	private int curr;
	private NodeList nl;
	private XmlDocument xpd;
	private XmlNode context;
	public EnumeratorImplXPathNL(NodeList nodes,XmlNode ctx)
		{
		// Both must be non-null, because the document is derived from the context and the list is
		// read on every step.
		if(ctx==null || nodes==null){throw new XPathException("Invalid XPathDocument");}
		curr=-1;
		nl=nodes;
		context=ctx;
		xpd=ctx instanceof XmlDocument ? (XmlDocument)ctx : ctx.OwnerDocument();
		}	
	/**
	 * Increments before comparing: with 2 nodes, the calls return true at 0, true at 1, then false
	 * at 2, and the cursor keeps growing on later calls.
	 */
	public boolean MoveNext(){if(nl.getLength()>++curr){return true;}else{return false;}}	
	/**
	 * At cursor -1, before any MoveNext, this gives a navigator on the context itself; after that,
	 * on the current node with the context attached.
	 */
	public XPathNavigator Current(){if(curr==-1){return new XPathNavigator(xpd,context);}else{return new XPathNavigator(xpd,xpd.createNode(nl.item(curr)),context);}}		
	public void Reset(){curr=-1;}
	public int getCurrent(){return curr;}
	
	public boolean hasNext(){if(nl.getLength()>(curr+1)){return true;}else{return false;}}
	/**
	 * Unlike Current, this navigator is built without the context node.
	 */
	public XPathNavigator next(){if(nl.getLength()>(curr+1)){return new XPathNavigator(xpd,xpd.createNode(nl.item(++curr)));}throw new java.util.NoSuchElementException();}	
	public Iterator<XPathNavigator> iterator(){return this;}
	public void remove(){throw new InvalidOperationException("Unsupported method");}	
	}

/*
 * Wraps a DOM NodeList with its owning XmlDocument and wraps items on demand through createNode;
 * Item and ItemOf behave alike, and iteration uses the same enumerator as XmlNode.GetEnumerator.
 * Count reads getLength on each call, so a live list reflects later changes.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.Collections.EnumeratorImplXmlNL;
import MDS3.beelucid.plugin.Collections.IEnumerable;
import MDS3.beelucid.plugin.Collections.IEnumerator;

import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// BE AWARE!!! 'NodeList.item(Int)' CAN RETURN NULL!
public class XmlNodeList<E> implements IEnumerable<E>
{
	protected NodeList nl;
	protected XmlDocument doc = null;
	
	public XmlNodeList( NodeList nodeList, XmlDocument document )
	{
		nl = nodeList;
		doc = document;
	}
	
	public int Count()
	{
		return( nl.getLength() );
	}
	
	@Override
	public IEnumerator GetEnumerator()
	{
		return( new EnumeratorImplXmlNL( nl, doc ) );
	}
	
	@Override
	public Iterator<E> iterator()
	{
		return( GetEnumerator() );
	}
	
	public XmlNode Item( int index )
	{
		// DOM item returns null for an index out of range, and that null is passed to createNode.
		Node n = nl.item( index );
		return( doc.createNode( n ) );
	}
	
	public XmlNode ItemOf( int index )
	{
		Node n = nl.item( index );
		return( doc.createNode( n ) );
	}
}

/*
 * Keeps namespace bindings as a stack of scopes, each a NamespaceContextImpl; the constructor
 * pushes the first scope. PushScope and PopScope open and close scopes. Adding, removing,
 * HasNamespace, LookupPrefix, enumeration and the NamespaceContext methods use only the innermost
 * scope. DefaultNamespace and LookupNamespace search from the innermost scope outward.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.ArgumentNullException;
import MDS3.beelucid.plugin.Collections.EnumeratorImpl;
import MDS3.beelucid.plugin.Collections.IEnumerable;

import java.util.Iterator;
import java.util.Stack;

import javax.xml.namespace.NamespaceContext;

public class XmlNamespaceManager implements NamespaceContext, IXmlNamespaceResolver, IEnumerable {
	
	/**
	 * Index size()-1 is the innermost scope, the one peek returns.
	 */
	private Stack<NamespaceContextImpl> stk = new Stack<NamespaceContextImpl>();
	
	public XmlNamespaceManager(XmlNameTable nameTable) { stk.push(new NamespaceContextImpl()); }
	
	public NamespaceContextImpl getNamespaceContext() { return stk.peek(); }
	
	public String DefaultNamespace() { 
		for(int i=stk.size()-1; i> -1; i--) {
			if(stk.get(i).GetNamespaceURI("")!=null) {
				return stk.get(i).GetNamespaceURI(""); 
			} 
		}
		return null;
	}
	
	public XmlNameTable NameTable() { return new NameTable(); }
	
	public void AddNamespace(String prefix, String uri) { stk.peek().addNamespace(prefix, uri); }
	
	/**
	 * Only the innermost scope is checked for a binding of the prefix.
	 */
	public boolean HasNamespace(String prefix) { return stk.peek().GetNamespaceURI(prefix)!=null; }
	
	@Override
	public String LookupNamespace(String prefix) {
		// Example: if prefix a is bound to u1 in the outer scope and to u2 in the inner one, the
		// result is u2; after PopScope it is u1.
		for(int i=stk.size()-1; i> -1; i--) {
			if(stk.get(i).GetNamespaceURI(prefix)!=null) {
				return stk.get(i).GetNamespaceURI(prefix); 
			}
		}
		return null;
	}
	
	@Override
	public String LookupPrefix(String namespaceURI) { return stk.peek().GetPrefix(namespaceURI); }
	
	public void PushScope() { stk.push(new NamespaceContextImpl()); }
	
	/**
	 * Returns true while a scope remains. Once the last scope is popped, calls that use peek throw
	 * EmptyStackException until a scope is pushed.
	 */
	public boolean PopScope() { if (stk.size()>0){ stk.pop(); } if (stk.size()>0){ return true; } return false; }
	
	public void RemoveNamespace(String prefix, String uri)
		{ if(prefix==null || uri==null) { throw new ArgumentNullException("Invalid null argument"); }  stk.peek().removeNamespace(prefix, uri); }
	
	@Override
	public EnumeratorImpl GetEnumerator() { return stk.peek().getPrefixesEnumerator(); }
	
	@Override
	public Iterator iterator() { return GetEnumerator(); }

	@Override
	public String getNamespaceURI(String prefix) { return stk.peek().getNamespaceURI(prefix); }

	@Override
	public String getPrefix(String namespaceURI) { return stk.peek().getPrefix(namespaceURI); }

	@Override
	public Iterator getPrefixes(String namespaceURI) { return stk.peek().getPrefixes(namespaceURI); }

}

/*
 * Holds the prefix-to-URI bindings of one scope in an insertion-ordered map. Lookups go through
 * its own capitalised methods or through NamespaceContext, whose three methods use the same map.
 * Reverse lookups scan the entries in insertion order.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.Collections.EnumeratorImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;

/**
 * The prefix-to-URI bindings of one namespace scope.
 */
public class NamespaceContextImpl implements NamespaceContext {

	private Map<String, String> map = new LinkedHashMap<String, String>();

	/**
	 * Re-binding a prefix replaces its URI but keeps the prefix in its first position.
	 */
	public void addNamespace(String prefix, String uri) { map.put(prefix, uri); }

	/**
	 * Removes the binding only if the prefix is bound to this exact uri; a null uri throws.
	 */
	public void removeNamespace(String prefix, String uri) { if (uri.equals(map.get(prefix))) { map.remove(prefix); } }

	public String GetNamespaceURI(String prefix) { return map.get(prefix); }

	public String GetPrefix(String uri) {
		for (Map.Entry<String, String> e : map.entrySet()) { if (e.getValue().equals(uri)) { return e.getKey(); } }
		return null;
	}

	public EnumeratorImpl getPrefixesEnumerator() { return new EnumeratorImpl(map.keySet()); }

	@Override
	public String getNamespaceURI(String prefix) { return GetNamespaceURI(prefix); }

	@Override
	public String getPrefix(String uri) { return GetPrefix(uri); }

	@Override
	public Iterator<String> getPrefixes(String uri) {
		List<String> l = new ArrayList<String>();
		for (Map.Entry<String, String> e : map.entrySet()) { if (e.getValue().equals(uri)) { l.add(e.getKey()); } }
		return l.iterator();
	}

}

/*
 * Contract for looking up namespace URIs by prefix and prefixes by URI.
 */
package MDS3.beelucid.plugin.Xml;

public interface IXmlNamespaceResolver {

	String LookupNamespace(String prefix);

	String LookupPrefix(String namespaceURI);

}

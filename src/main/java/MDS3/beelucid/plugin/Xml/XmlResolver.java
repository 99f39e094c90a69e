/*
 * Defines one resolver contract that joins the SAX EntityResolver and the StAX XMLResolver, so a
 * single object can serve both kinds of parser. It adds credentials, a name table, entity fetching
 * and URI resolution. xmlResolver() and entityResolver() expose the resolver in each of the two
 * parser interfaces.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.Net.ICredentials;
import MDS3.beelucid.plugin.Uri;

import javax.xml.stream.XMLResolver;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public interface XmlResolver
extends EntityResolver, XMLResolver
{

	XMLResolver xmlResolver();

	EntityResolver entityResolver();

	ICredentials get_Credentials();

	void set_Credentials(ICredentials _Credentials);

	void set_NameTable(XmlNameTable _NameTable);

	XmlNameTable get_NameTable();

	Object GetEntity(Uri absoluteUri, String role, Class ofObjectToReturn);

	@Override
	public InputSource resolveEntity(String publicId, String systemId);

	@Override
	public Object resolveEntity(String publicId, String systemId, String baseURI, String namespace);

	Uri ResolveUri(Uri baseUri, String relativeUri);
}

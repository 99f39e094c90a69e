/*
 * Resolves entity and schema references by turning a Uri into a URL and opening it as a Stream,
 * and offers both the SAX EntityResolver and the StAX XMLResolver signatures. Both resolveEntity
 * methods funnel into GetEntity. The StAX form first joins a relative system id to its base
 * through ResolveUri. Requests that carry a public id are rejected with ArgumentException.
 */
package MDS3.beelucid.plugin.Xml;

import MDS3.beelucid.plugin.ArgumentException;
import MDS3.beelucid.plugin.IO.Stream.Stream;
import MDS3.beelucid.plugin.Net.ICredentials;
import MDS3.beelucid.plugin.Uri;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.stream.XMLResolver;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XmlUrlResolver implements XmlResolver {

	
	private XMLResolver xr = null;
	private EntityResolver er = null;
	
	public XMLResolver xmlResolver()
	{
		return xr;
	}

	public EntityResolver entityResolver()
	{
		return er;
	}

	public ICredentials get_Credentials() {
		return null;
	}

	public void set_Credentials(ICredentials p) {
	}

	public void set_NameTable(XmlNameTable p) {
	}

	public XmlNameTable get_NameTable() {
		return null;
	}

	/**
	 * A malformed URL and an I/O error while opening both surface as ArgumentException. The opened
	 * stream is prepared for byte-order-mark detection before it is returned.
	 */
	public Stream GetEntity(Uri absoluteUri, String role, Class ofObjectToReturn) 
	{
		URL url;
		
		try {
			url = absoluteUri.getUri().toURL();
		} catch (MalformedURLException e) {
			throw new ArgumentException(e.getMessage());
		}
		
		try {
			Stream input = new Stream(url.openStream());
			input.setupForBOM();
			return input;
		} catch (IOException e1) {
			throw new ArgumentException(e1.getMessage());
		}
			
	}

	public InputSource resolveEntity(String publicid, String systemid)
	{
			
		// Only a system id with no public id is handled, and any other combination throws.
		if (publicid == null && systemid != null)
		{
			Stream in = (Stream) GetEntity(new Uri(systemid), null, Stream.class);
			return new InputSource(((Stream)in).getInputStream());
		}
		throw new ArgumentException("invalid parameters");
	}
	

	public Object resolveEntity(String publicID, String systemID, String baseURI, String namespace) 
	{
		if (publicID == null && namespace == null)
		{
			Uri abs;
			
			// Without a base URI, the system id must be absolute on its own.
			if (baseURI != null && systemID != null)
				abs = ResolveUri(new Uri(baseURI), systemID);
			else
				abs = new Uri(systemID);
			
			Stream in = (Stream) GetEntity(abs, null, Stream.class);
			return in.getInputStream();
		}
		throw new ArgumentException("unsupported parameter");
		
	}
	
	/**
	 * An empty relativeUri throws StringIndexOutOfBoundsException from charAt, while "b.xsd"
	 * becomes "/b.xsd" before being combined with baseUri.
	 */
	public Uri ResolveUri(Uri baseUri, String relativeUri)
	{
		// the relative part is always appended as a path starting with '/'
		if (relativeUri.charAt(0) != '/')
		    relativeUri = "/" + relativeUri;
			return new Uri(baseUri, relativeUri);

		
	}
}

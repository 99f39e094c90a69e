/*
 * Wraps java.net.URI; a malformed string only prints the parse error and leaves the wrapped URI
 * null.
 */
package MDS3.beelucid.plugin;

import java.net.URI;
import java.net.URISyntaxException;

public class Uri
	{
	private URI uri;
	
	/**
	 * Resolves relativeUri against the base's URI, so the base must have parsed successfully.
	 */
	public Uri(Uri baseUri,String relativeUri) 
		{
		uri = baseUri.uri.resolve(relativeUri);
		}
		
	public Uri(String uriString)
		{
		try {uri = new URI(uriString);} 
		catch(URISyntaxException e)	{e.printStackTrace();}
		}
		
	public String AbsoluteUri(){return uri.toString();}
	
	public URI getUri(){return uri;}
	}

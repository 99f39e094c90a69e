/*
 * Implements ICredentials: GetCredential ignores both of its arguments and returns a new
 * NetworkCredential on every call.
 */
package MDS3.beelucid.plugin.Net;

import MDS3.beelucid.plugin.Uri;

public class NetworkCredential implements ICredentials 
{
	private static final long serialVersionUID = 1L;
	
	@Override
	public NetworkCredential GetCredential(Uri uri, String authType)
	{
		return new NetworkCredential();
	}

}

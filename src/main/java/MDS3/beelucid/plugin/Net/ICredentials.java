/*
 * Contract for looking up a NetworkCredential from a Uri and an authentication type string.
 */
package MDS3.beelucid.plugin.Net;

import MDS3.beelucid.plugin.Uri;

public interface ICredentials {
	public NetworkCredential GetCredential(Uri uri, String authType);
}

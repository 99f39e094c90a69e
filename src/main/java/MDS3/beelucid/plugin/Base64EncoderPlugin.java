/*
 * Decodes MIME Base64 text to bytes, ignoring line breaks.
 */
package MDS3.beelucid.plugin;

import java.util.Base64;

public class Base64EncoderPlugin
	{
	public byte[] decode(String s){return Base64.getMimeDecoder().decode(s);}
	}

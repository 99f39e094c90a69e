/*
 * Wraps a java.nio Charset behind static factories named after common encodings. The accessors
 * read the wrapped Charset, and when it is null they fall back to the platform default that
 * Default() detects.
 */
package MDS3.beelucid.plugin.Text;

import MDS3.beelucid.plugin.EXCEPTION;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class Encoding {

	/**
	 * Null is possible only through the public constructor; EncodingName, getCharset and WebName
	 * then use Default() instead.
	 */
	Charset charset;
	
	public Encoding(Charset charset)
	{
		this.charset = charset;
	}
	
	public static Encoding ASCII() {
		return new Encoding(Charset.forName("US-ASCII"));
	}
	
	/**
	 * No Encoding is ever returned from here; every call throws EXCEPTION, which must be unchecked
	 * because the method declares no throws clause.
	 */
	public static Encoding UTF7() {
		//TODO: Java does not support UTF-7
		throw new EXCEPTION("Encoding UTF-7 not supported in Java");
	}
	
	public static Encoding UTF8() {
		return new Encoding(Charset.forName("UTF-8"));
	}
	
	public static Encoding Unicode() {
		// UTF-16LE writes no byte-order mark when encoding; BigEndianUnicode below differs only in
		// byte order.
		return new Encoding(Charset.forName("UTF-16LE"));
	}
	
	public static Encoding BigEndianUnicode() {
		return new Encoding(Charset.forName("UTF-16BE"));
	}
	
	public static Encoding Default() {
		// An InputStreamReader built without a charset reports the platform default's historical
		// name; the empty stream exists only to make that lookup possible.
		String defaultEncoding = new InputStreamReader(new ByteArrayInputStream(new byte[0])).getEncoding();
		// Charset.forName accepts the historical names that getEncoding returns, and UTF-8 is used
		// if no name comes back.
		return new Encoding(Charset.forName(defaultEncoding == null ? "UTF-8" : defaultEncoding));
	}
	
	/**
	 * Returns displayName(), whereas WebName returns name(), the canonical name.
	 */
	public String EncodingName() {
		//falls back to the platform default encoding
		if( charset == null ) return Encoding.Default().charset.displayName();
		else return charset.displayName();
	}
	
	/**
	 * A null charset makes each call build a fresh default Encoding; nothing is cached.
	 */
	public Charset getCharset() {
		//falls back to the platform default encoding
		if( charset == null ) return Encoding.Default().charset;
		else return charset;
	}
	
	public String WebName() {
		//falls back to the platform default encoding
		if( charset == null ) return Encoding.Default().charset.name();
		else return charset.name();
	}
}

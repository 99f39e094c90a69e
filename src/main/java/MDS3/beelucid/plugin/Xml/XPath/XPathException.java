/*
 * Exception type for XPath failures: the no-argument form uses a fixed message, and the other uses
 * the caller's text.
 */
package MDS3.beelucid.plugin.Xml.XPath;

import MDS3.beelucid.plugin.EXCEPTION;

public class XPathException extends EXCEPTION {

	private static final long serialVersionUID = 1L;

	public XPathException() {
		super("Translated XPathException");
	}
	
	public XPathException(String msg) {
		super(msg);
		
	}
}

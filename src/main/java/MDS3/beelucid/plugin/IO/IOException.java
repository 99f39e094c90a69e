/*
 * EXCEPTION subtype for I/O errors; without a message it uses a fixed default text.
 */
package MDS3.beelucid.plugin.IO;

import MDS3.beelucid.plugin.EXCEPTION;

public class IOException extends EXCEPTION {
	private static final long serialVersionUID = 1;
	
	public IOException() {
		super("Translated IOException");
	}
	
	public IOException(String message) {
		super(message);
	}

}

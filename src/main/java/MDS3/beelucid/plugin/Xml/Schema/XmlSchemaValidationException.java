/*
 * Defines an exception for schema validation failures; the no-argument constructor passes a fixed
 * default message to XmlException, and the other passes the caller's message unchanged.
 */
package MDS3.beelucid.plugin.Xml.Schema;

import MDS3.beelucid.plugin.XmlException;

/**
 * XmlSchemaValidationException class - can be instantiated directly
 */
public class XmlSchemaValidationException extends XmlException
{
    private static final long serialVersionUID = 1L;

    public XmlSchemaValidationException() {
        super("Translated XmlSchemaValidationException");
    }

    public XmlSchemaValidationException(String message) {
        super(message);
    }
}

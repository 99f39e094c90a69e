package MDS3.beelucid.plugin.Xml.Schema;

import MDS3.beelucid.plugin.XmlException;

/**
 * XmlSchemaException class - can be instantiated directly
 */
public class XmlSchemaException extends XmlException
{
    private static final long serialVersionUID = 1L;

    public XmlSchemaException() {
        // A default message is given so that getMessage is never null for this type.
        super("Translated XmlSchemaException");
    }

    public XmlSchemaException(String message) {
        super(message);
    }

    //Source is always empty
    public String Source() { return ""; }

}

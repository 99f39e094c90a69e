package MDS3.beelucid.plugin.Xml.Schema;

import MDS3.beelucid.plugin.XmlException;

/**
 * Not supported; creating an instance throws an XmlException.
 */
public class XmlSchema
{
    /**
     * There is nothing to serialize, since the class does not implement Serializable.
     */
    private static final long serialVersionUID = 1L;

    public XmlSchema() {
        // Construction always fails, so no XmlSchema instance can ever be passed to the Add or
        // Contains overloads.
        throw new XmlException("Xml.Schema.XmlSchema type not supported");
    }
}

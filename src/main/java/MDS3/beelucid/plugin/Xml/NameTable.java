/*
 * Concrete name table; it adds nothing to XmlNameTable and inherits everything.
 */
package MDS3.beelucid.plugin.Xml;

public class NameTable extends XmlNameTable {

}

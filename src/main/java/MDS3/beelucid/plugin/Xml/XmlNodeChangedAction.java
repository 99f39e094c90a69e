/*
 * Integer codes for the kinds of node change, as constants and as static methods; XmlNode passes
 * these values to its document's event methods.
 */
package MDS3.beelucid.plugin.Xml;

public class XmlNodeChangedAction
{
	public static final int Change = 0;
	public static final int Insert = 1;
	public static final int Remove = 2;
	
	public XmlNodeChangedAction() {}
	
	public static int Change() { return 0; }
	public static int Insert() { return 1; }
	public static int Remove() { return 2; }
}

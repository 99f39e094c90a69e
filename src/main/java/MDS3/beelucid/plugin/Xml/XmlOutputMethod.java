/*
 * Integer codes for the serializer's output methods (auto-detect, HTML, text and XML), as
 * constants and as static methods returning the same values 0 through 3.
 */
package MDS3.beelucid.plugin.Xml;

public class XmlOutputMethod
{
	public static final int AutoDetect = 0;
	public static final int Html = 1;
	public static final int Text = 2;
	public static final int Xml = 3;
	
	public XmlOutputMethod() {}
	
	public static int AutoDetect() { return( 0 ); }
	public static int Html() { return( 1 ); }
	public static int Text() { return( 2 ); }
	public static int Xml() { return( 3 ); }
}

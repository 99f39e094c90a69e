/*
 * Severity codes as integers, offered both as constants and as methods that return the same
 * values: Error is 0 and Warning is 1.
 */
package MDS3.beelucid.plugin.Xml;

public class XmlSeverityType {

	public static final int Error = 0;
	public static final int Warning = 1;

	public static int Error(){return 0;}
	public static int Warning(){return 1;}
}

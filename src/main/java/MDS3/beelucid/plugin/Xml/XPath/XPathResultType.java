/*
 * Integer codes for XPath result kinds, each offered both as a short constant and as a method
 * returning the same value; XPathExpression.ReturnType uses Any to mean not yet computed.
 */
package MDS3.beelucid.plugin.Xml.XPath;

public class XPathResultType {
	public static final short Any = 0;
	public static final short Boolean = 1;
	public static final short Error = 2;
	public static final short Navigator = 3;
	public static final short NodeSet = 4;
	public static final short Number = 5;
	public static final short String = 6;
	
	public static int Any () {
		return 0;
	}
	public static int Boolean() {
		return 1;
	}
	public static int Error() {
		return 2;
	}
	public static int Navigator() {
		return 3;
	}
	public static int NodeSet() {
		return 4;
	}
	public static int Number() {
		return 5;
	}
	public static int String() {
		return 6;
	}
}

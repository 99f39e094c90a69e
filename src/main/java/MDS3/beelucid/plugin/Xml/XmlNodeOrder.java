/*
 * Integer codes for relative node order and entity expansion, as constants and as static methods
 * returning the same values 0 through 5.
 */
package MDS3.beelucid.plugin.Xml;

public class XmlNodeOrder
{
	public static final int ExpandCharEntities = 0;
	public static final int ExpandEntities = 1;
	public static final int Before = 2;
	public static final int After = 3;
	public static final int Same = 4;
	public static final int Unknown = 5;
	
	public XmlNodeOrder() {}
	
	public static int ExpandCharEntities() { return 0; }
	public static int ExpandEntities() { return 1; }
	public static int Before() { return 2; }
	public static int After() { return 3; }
	public static int Same() { return 4; }
	public static int Unknown() { return 5; }
}

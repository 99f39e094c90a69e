package MDS3.beelucid.plugin.Xml;

public class ValidationType {
	public static int Auto() { return 0; }
	public static int DTD() { return 1; }
	public static int None() { return 2; }
	public static int Schema() { return 3; }
	public static int XDR() { return 4; }
	public static int DTD_DOM() { return 5; }
}

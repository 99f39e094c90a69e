package MDS3.beelucid.plugin.Xml;

public class WhitespaceHandling {
	public static int All() { return 0; }
	public static int None() { return 1; }
	public static int Significant() { return 2; }
}

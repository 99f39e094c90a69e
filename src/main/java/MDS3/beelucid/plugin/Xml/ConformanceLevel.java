package MDS3.beelucid.plugin.Xml;

public class ConformanceLevel {
	public static int Auto() { return 0; }
	public static int Document() { return 1; }
	public static int Fragment() { return 2; }
}

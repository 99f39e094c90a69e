package MDS3.beelucid.plugin.Xml;

/**
 * All 0 (the default), None 1 (skip all whitespace), Significant 2, as XmlReader reads them.
 */
public class WhitespaceHandling {
	public static int All() { return 0; }
	public static int None() { return 1; }
}

/*
 * Gives the two formatting modes as fixed int codes for callers.
 */
package MDS3.beelucid.plugin.Xml;

public class Formatting {
	public static int Indented() { return 0; }
	public static int None() { return 1; }
}

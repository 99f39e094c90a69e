package MDS3.beelucid.plugin.Xml;

/**
 * Auto 0, Document 1 (the settings' default), Fragment 2.
 */
public class ConformanceLevel {
	public static int Fragment() { return 2; }
}

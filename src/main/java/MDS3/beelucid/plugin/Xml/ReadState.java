package MDS3.beelucid.plugin.Xml;

/**
 * Closed 0, EndOfFile 1, Error 2, Initial 3, Interactive 4, as XmlReader's literals use them.
 */
public class ReadState {
	public static int Closed() { return 0; }
	public static int Error() { return 2; }
	public static int Interactive() { return 4; }
}

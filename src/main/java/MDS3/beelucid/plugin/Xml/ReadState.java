package MDS3.beelucid.plugin.Xml;

public class ReadState {
	public static int Closed() { return 0; }
	public static int EndOfFile() { return 1; }
	public static int Error() { return 2; }
	public static int Initial() { return 3; }
	public static int Interactive() { return 4; }
}

/*
 * Names access kinds as ints 1, 2 and 3, where ReadWrite equals Read | Write.
 */
package MDS3.beelucid.plugin.IO;

public class FileAccess {
	public static final int Read = 1;
	public static final int Write = 2;
	public static final int ReadWrite = 3;
	
	public static int Read()
	{
		return Read;
	}
	
	public static int Write()
	{
		return Write;
	}
	
	public static int ReadWrite()
	{
		return ReadWrite;
	}

}

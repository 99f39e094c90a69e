/*
 * Reports whether a path exists; File.exists is true for regular files as well as for directories.
 */
package MDS3.beelucid.plugin.My.Computer;

import java.io.File;

public class FileSystem {
	private static final long serialVersionUID = 1L;
	
	public static boolean DirectoryExists( String path )
	{
		File dir = new File(path);
		
		return dir.exists();
	}
}

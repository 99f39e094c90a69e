package MDS3.beelucid.plugin.IO;

/**
 * Shares its simple name with java.io.File, so that class is fully qualified.
 */
public class File
	{
	/**
	 * True only for an existing regular file, not for a folder.
	 */
	public static boolean Exists(String path){return path != null && new java.io.File(path).isFile();}
	}

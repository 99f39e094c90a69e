/*
 * Wraps a java.io.File for a path and reports its name and canonical path.
 */
package MDS3.beelucid.plugin.IO;

public class FileInfo {
	java.io.File file = null;
	
	public FileInfo(String path)
	{
		file = new java.io.File(path);
	}
	
	public String Name()
	{
		return file.getName();
	}
	
	public String FullName()
	{
		try {
			return file.getCanonicalPath();
		} catch (java.io.IOException e) {
			return null;
		}
	}

}

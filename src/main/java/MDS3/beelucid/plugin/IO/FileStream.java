/*
 * Records a path and a FileMode int; fileAccess always stays ReadWrite, as nothing here changes
 * it, and no file is opened.
 */
package MDS3.beelucid.plugin.IO;

public class FileStream {
	String filePath = "";
	int fileMode = FileMode.OpenOrCreate;
	int fileAccess = FileAccess.ReadWrite;
	
	public FileStream(String path,int mode)
	{
		filePath = path;
		fileMode = mode;
		
	}
	
	public String getPath()
	{
		return filePath;
	}
	
	public int getFileMode()
	{
		return fileMode;
	}
	
	public int getFileAccess()
	{
		return fileAccess;
	}

}

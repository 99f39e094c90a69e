package MDS3.beelucid.plugin.IO;

import MDS3.beelucid.SystemBridge;

import java.util.ArrayList;
import java.util.List;

public class DirectoryInfo {
	java.io.File dir = null;
	
	public DirectoryInfo(String path)
	{
		 dir = new java.io.File(path);
	}
	
	public FileInfo[] GetFiles(String pattern)
	{
		// A pattern like "*.txt" becomes a regex where '*' and '?' are wildcards and all other characters are literal.
		// An empty pattern matches no file.
		String uPattern = toRegex(SystemBridge.UCase(pattern));
		String lPattern = toRegex(SystemBridge.LCase(pattern));
		pattern = toRegex(pattern);
		String[] files = dir.list();
		// When the directory cannot be listed, the result is null, not an empty array.
		if(files == null)
			return null;
		List<FileInfo> fi = new ArrayList<FileInfo>();
		for(int i=0;i<files.length;i++)
		{
			// Every name is tried against the pattern as given, in upper case and in lower case.
			if(files[i].matches(pattern) || files[i].matches(uPattern) || files[i].matches(lPattern))
			{
				try {
					fi.add(new FileInfo(dir.getCanonicalPath() + java.io.File.separatorChar + files[i]));
				} catch (java.io.IOException e) {
					
				}
			}
		}
		FileInfo[] arr = new FileInfo[fi.size()];
		return fi.toArray(arr);
	}
	
	private static String toRegex(String glob)
	{
		// A trailing ".*" also matches names without an extension, so "*.*" matches every file.
		if(glob.endsWith(".*"))
			return toRegex(glob.substring(0, glob.length() - 2)) + "(\\..*)?";
		StringBuilder sb = new StringBuilder();
		for(char c : glob.toCharArray())
		{
			if(c == '*')
				sb.append(".*");
			else if(c == '?')
				sb.append('.');
			else if(Character.isLetterOrDigit(c))
				sb.append(c);
			else
				sb.append('\\').append(c);
		}
		return sb.toString();
	}

}

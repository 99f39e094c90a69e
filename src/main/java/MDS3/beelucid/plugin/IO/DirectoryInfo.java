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
		// A pattern like "*.txt" becomes the regex ".*.txt"; the other dots stay regex wildcards.
		// An empty pattern throws here.
		if(pattern.charAt(0) == '*')
			pattern = "." + pattern;
		String uPattern = SystemBridge.UCase(pattern);
		String lPattern = SystemBridge.LCase(pattern);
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

}

/*
 * Holds a Writer; close prints and swallows any IOException instead of throwing it.
 */
package MDS3.beelucid.plugin.IO;

import java.io.Writer;

public class TextWriter {
	Writer w;
	
	public void close()
	{
		try
		{
			w.close();
		} catch(java.io.IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public Writer getWriter()
	{
		return w;
	}

}

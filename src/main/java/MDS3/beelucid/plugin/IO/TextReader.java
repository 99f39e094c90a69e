package MDS3.beelucid.plugin.IO;

import java.io.Reader;
import java.nio.CharBuffer;

public class TextReader {
	Reader r;
	
	/**
	 * Leaves the reader null; subclasses must set r before any read or close.
	 */
	protected TextReader()
	{
		
	}
	
	public TextReader(Reader reader)
	{
		r = reader;
	}
	
	public void close()
	{
		try 
		{
			r.close();
		} catch (java.io.IOException e) 
		{
			e.printStackTrace();
		}
	}
	
	public int read(CharBuffer buffer)
	{
		try
		{
			return r.read(buffer);
		} catch (java.io.IOException e)
		{
			e.printStackTrace();
			// An I/O error reads as 0 chars, which cannot be told apart from an empty read. End of
			// stream still returns -1.
			return 0;
		}
	}
	
	public int read(char[] buffer)
	{
		try
		{
			return r.read(buffer);
		} catch (java.io.IOException e)
		{
			e.printStackTrace();
			return 0;
		}
	}
	
	public Reader getReader()
	{
		return r;
	}

}

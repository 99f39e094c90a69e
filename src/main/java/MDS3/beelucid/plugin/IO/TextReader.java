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
			// An I/O error is rethrown unchecked, so it cannot be taken for an empty read. End of
			// stream still returns -1.
			throw new IOException(e.getMessage());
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
			throw new IOException(e.getMessage());
		}
	}
	
	public Reader getReader()
	{
		return r;
	}

}

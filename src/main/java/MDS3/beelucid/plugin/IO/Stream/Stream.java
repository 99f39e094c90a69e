/*
 * Wraps either an input or an output byte stream with a charset name that defaults to UTF-8;
 * setupForBOM buffers the input and moves it past any byte-order mark.
 */
package MDS3.beelucid.plugin.IO.Stream;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * A .NET Stream over a Java byte stream; setupForBOM skips a byte-order mark and records its
 * charset.
 */
public class Stream
	{
	protected java.io.InputStream in = null;
	protected java.io.OutputStream out = null;
	protected String encoding = "UTF-8";

	public Stream(java.io.InputStream input){in = input;}

	public Stream(java.io.OutputStream output){out = output;}

	public java.io.InputStream getInputStream(){return in;}

	public java.io.OutputStream getOutputStream(){return out;}

	public String getEncoding(){return encoding;}

	public void setupForBOM()
		{
		if(in == null){return;}
		BufferedInputStream b = new BufferedInputStream(in);
		in = b;
		try
			{
			// Peek three bytes, then reset so a stream without a mark loses nothing; for example,
			// FF FE 41 sets UTF-16LE and skips two bytes, leaving 41.
			b.mark(4);
			int b0 = b.read(), b1 = b.read(), b2 = b.read();
			b.reset();
			if(b0 == 0xEF && b1 == 0xBB && b2 == 0xBF){encoding = "UTF-8";b.skip(3);}
			else if(b0 == 0xFE && b1 == 0xFF){encoding = "UTF-16BE";b.skip(2);}
			else if(b0 == 0xFF && b1 == 0xFE){encoding = "UTF-16LE";b.skip(2);}
			}
		catch(IOException e){e.printStackTrace();}
		}
	}

package MDS3.beelucid.plugin.IO.Stream;

import java.io.FilterInputStream;

/**
 * A byte stream that reads from the stream it wraps; the flag is kept but changes nothing.
 */
public class InputStream extends FilterInputStream
	{
	/**
	 * Only the two-argument constructor sets this, and no method here reads it.
	 */
	protected boolean flag = false;
	public InputStream(java.io.InputStream in){super(in);}
	public InputStream(java.io.InputStream in,boolean b){super(in);flag = b;}
	}

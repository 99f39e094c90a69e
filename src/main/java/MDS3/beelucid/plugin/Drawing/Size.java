/*
 * Wraps an AWT Dimension, zero by zero by default; doubles are truncated, so 3.8 becomes 3.
 */
package MDS3.beelucid.plugin.Drawing;

import java.awt.Dimension;

public class Size {
	protected Dimension d = null;
	
	public Dimension getDimension()
	{
		return d;
	}
	
	public Size(double x,double y)
	{
		d = new Dimension((int)x,(int)y);
	}
	
	public Size()
	{
		d = new Dimension(0,0);
	}
	
	public Size(int width,int height)
	{
		d = new Dimension(width,height);
	}

}

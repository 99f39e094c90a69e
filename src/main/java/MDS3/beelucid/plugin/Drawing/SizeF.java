/*
 * Wraps an AWT Dimension of whole numbers; floats truncate, so 2.5 by 4.9 becomes 2 by 4.
 */
package MDS3.beelucid.plugin.Drawing;

import java.awt.Dimension;

public class SizeF {
	protected Dimension d = null;
	
	public Dimension getDimension()
	{
		return d;
	}
	
	public SizeF(int width,int height)
	{
		d = new Dimension(width,height);
	}
	
	public SizeF(float width,float height)
	{
		d = new Dimension((int)width,(int)height);
	}

}

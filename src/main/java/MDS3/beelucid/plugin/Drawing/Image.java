/*
 * Holds an AWT image, loaded from a path through Swing's ImageIcon, and remembers that path.
 */
package MDS3.beelucid.plugin.Drawing;

import javax.swing.ImageIcon;

public class Image {
	protected java.awt.Image image = null;
	protected String filename = "";
	
	public String getFilename()
	{
		return filename;
	}
	
	public Image(String path)
	{
		ImageIcon ic = new ImageIcon(path);
		image = ic.getImage();
		filename = path;
	}
	
	/**
	 * Reloads from the Bitmap's filename instead of sharing its AWT image.
	 */
	public Image(Bitmap b)
	{
		ImageIcon ic = new ImageIcon(b.getFilename());
		image = ic.getImage();
		filename = b.getFilename();
	}
	
	public Image(java.awt.Image im)
	{
		image = im;
	}
	
	/**
	 * Leaves image null and filename empty, for subclasses that set image themselves.
	 */
	public Image()
	{
		
	}
	
	public java.awt.Image getImage()
	{
		return image;
	}

}

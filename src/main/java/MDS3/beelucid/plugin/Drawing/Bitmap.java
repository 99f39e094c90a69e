/*
 * An Image loaded from a path or sharing another Image's AWT image.
 */
package MDS3.beelucid.plugin.Drawing;

public class Bitmap extends Image {
	
	public Bitmap(Image img)
	{
		image = img.getImage();
	}
	
	public Bitmap(String path)
	{
		super(path);
	}

}

/*
 * Wraps a java.awt.Rectangle and exposes its width and height; the float constructor truncates, so
 * 1.9 by 2.9 becomes 1 by 2.
 */
package MDS3.beelucid.plugin.Drawing;

public class Rectangle {
	private java.awt.Rectangle r;
	
	public Rectangle()
	{
		r = new java.awt.Rectangle();
	}
	
	public Rectangle(int x,int y,int width,int height)
	{
		r = new java.awt.Rectangle(x,y,width,height);
	}
	
	public Rectangle(float x,float y,float width,float height)
	{
		r = new java.awt.Rectangle((int)x,(int)y,(int)width,(int)height);
	}
	
	public java.awt.Rectangle getRectangle()
	{
		return r;
	}
	
	public int Width()
	{
		return r.width;
	}
	
	public int Height()
	{
		return r.height;
	}
	

}

/*
 * Wraps a mutable java.awt.Point, with accessors that change one coordinate and keep the other.
 */
package MDS3.beelucid.plugin.Drawing;

public class Point {
	protected java.awt.Point p = null;
	
	public java.awt.Point getPoint()
	{
		return p;
	}
	
	/**
	 * Casts truncate toward zero, so (2.7, -1.5) becomes (2, -1).
	 */
	public Point(double x,double y)
	{
		p = new java.awt.Point((int)x,(int)y);
	}
	
	public Point(int x,int y)
	{
		p = new java.awt.Point(x,y);
	}
	
	public Point()
	{
		p = new java.awt.Point(0,0);
	}
	
	public void set_X(int x)
	{
		p.setLocation(x, p.getY());
	}
	
	public int get_X()
	{
		return (int) p.getX();
	}
	
	public void set_Y(int y)
	{
		p.setLocation(p.getX(), y);
	}
	
	public int get_Y()
	{
		return (int) p.getY();
	}

}

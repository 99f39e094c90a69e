/*
 * Nine alignment positions as int constants 0 to 8, grouped bottom, middle, then top, each row
 * ordered center, left, right.
 */
package MDS3.beelucid.plugin.Drawing;

public class ContentAlignment {
	public static final int BottomCenter = 0;
	public static final int BottomLeft = 1;
	public static final int BottomRight = 2;
	public static final int MiddleCenter = 3;
	public static final int MiddleLeft = 4;
	public static final int MiddleRight = 5;
	public static final int TopCenter = 6;
	public static final int TopLeft = 7;
	public static final int TopRight = 8;

	/**
	 * Each constant is also returned by a same-named static method, so callers can read it through
	 * either a field or a call.
	 */
	public static int BottomCenter()
	{
		return BottomCenter;
	}
	
	public static int BottomLeft()
	{
		return BottomLeft;
	}
	
	public static int BottomRight()
	{
		return BottomRight;
	}
	
	public static int MiddleCenter()
	{
		return MiddleCenter;
	}
	
	public static int MiddleLeft()
	{
		return MiddleLeft;
	}
	
	public static int MiddleRight()
	{
		return MiddleRight;
	}
	
	public static int TopCenter()
	{
		return TopCenter;
	}
	
	public static int TopLeft()
	{
		return TopLeft;
	}
	
	public static int TopRight()
	{
		return TopRight;
	}
}

package MDS3.beelucid.plugin.Drawing;

/**
 * An AWT colour built from a packed RGB value.
 */
public class Color extends java.awt.Color
	{
	private static final long serialVersionUID = 1L;
	/**
	 * Only the low 24 bits are used, so the colour is always opaque.
	 */
	public Color(int rgb){super(rgb);}
	}

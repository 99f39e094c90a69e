/*
 * Wraps a java.awt.Font and hands the same instance back through getFont.
 */
package MDS3.beelucid.plugin.Drawing;

public class Font {
	java.awt.Font font = null;
	
	public Font(java.awt.Font awtFont)
	{
		font = awtFont;
	}
	
	public java.awt.Font getFont()
	{
		return font;
	}

}

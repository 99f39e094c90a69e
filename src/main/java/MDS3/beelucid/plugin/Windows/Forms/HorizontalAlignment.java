/*
 * Integer codes for horizontal alignment: Center 0, Left 2 and Right 4. Each is available as a
 * constant and as a method that returns the same number.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class HorizontalAlignment {

  public static final int Center = 0;
  public static final int Left = 2;
  public static final int Right = 4;
  
  public static int Center() {return 0;}
  public static int Left() {return 2;}
  public static int Right() {return 4;}
}

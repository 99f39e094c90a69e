/*
 * Integer codes for auto-scale modes. Each of the four values, 0 to 3, is available both as a
 * constant and as a static method that returns the same number.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class AutoScaleMode {

  public static final int Dpi = 0;
  public static final int Font = 1;
  public static final int Inherit = 2;
  public static final int None = 3;
  
  public static int Dpi() {return 0;}
  public static int Font() {return 1;}
  public static int Inherit() {return 2;}
  public static int None() {return 3;}
  
}

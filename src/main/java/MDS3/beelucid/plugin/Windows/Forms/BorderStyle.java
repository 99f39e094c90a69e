/*
 * Integer codes for border styles, 0 to 2. Each is available as a constant and as a method that
 * returns the same number.
 */
package MDS3.beelucid.plugin.Windows.Forms;

public class BorderStyle {

  public static final int None = 0;
  public static final int FixedSingle = 1;
  public static final int Fixed3D = 2;
  
  public static int None() {return 0;}
  public static int FixedSingle() {return 1;}
  public static int Fixed3D() {return 2;}
  
}

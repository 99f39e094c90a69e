/*
 * Integer codes for xml:space handling: Default is 0, None is 1 and Preserve is 2. A static method
 * of the same name returns each value.
 */
package MDS3.beelucid.plugin.Xml;

public class XmlSpace {

  public static final int Default = 0;
  public static final int None = 1;
  public static final int Preserve = 2;

  public static int Default() {
	return Default;
  }

  public static int None() {
	return None;
  }

  public static int Preserve() {
	return Preserve;
  }

}

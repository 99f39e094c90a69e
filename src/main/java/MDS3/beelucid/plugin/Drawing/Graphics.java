/*
 * Declares an empty Graphics type with no fields or methods.
 */
package MDS3.beelucid.plugin.Drawing;

public class Graphics {

}

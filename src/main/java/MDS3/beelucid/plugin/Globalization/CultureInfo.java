/*
 * Declares an empty CultureInfo type with no fields or methods.
 */
package MDS3.beelucid.plugin.Globalization;

public class CultureInfo {

}

/*
 * Holds one skip entry: flag, id and text, all strings.
 */
package MDS3;

public class clsMDS3SpecItemActiveSkips
{

  public static frmMDS3Validation frmMDS3Validation;
  public String skipme = null;

  public String skipID = null;

  public String skipText = null;

}

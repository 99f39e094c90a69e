/*
 * Plain data holder carrying only a disease name, null until set.
 */
package MDS3;

public class clsMDS3SpecDisease
{

  public static frmMDS3Validation frmMDS3Validation;

  public String Name = null;

}

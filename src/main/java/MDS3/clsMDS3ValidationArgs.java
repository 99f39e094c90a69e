/*
 * Bundles input and output directories, an error message and a sleep time, all as text.
 */
package MDS3;

public class clsMDS3ValidationArgs
{

  public static frmMDS3Validation frmMDS3Validation;
  public String InputDir = null;

  public String OutputDir = null;

  public String ErrorMsg = null;

  public String SleepTime = null;

}

/*
 * Holds one flu season's start and end dates as unparsed strings.
 */
package MDS3;

public class clsMDS3SpecFluSeason
{

  public static frmMDS3Validation frmMDS3Validation;

  public String startDate = null;

  public String endDate = null;

}

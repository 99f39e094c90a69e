package MDS3.beelucid.plugin.VisualBasic;

/**
 * Codes in VB	DueDate<br>
 * 				EndOfPeriod = 0<br>
 * 				BegOfPeriod = 1
 *
 */
public class DueDate{
	public static final int EndOfPeriod = 0;
	public static final int BegOfPeriod = 1;

	/**
	 * These methods repeat the constants as literals; change both together or callers disagree.
	 */
	public static int EndOfPeriod(){
		return 0;
	}
	
	public static int BegOfPeriod(){
		return 1;
	}
}

package MDS3.beelucid.plugin;

/**
 * MsgBox result codes, numbered alphabetically like the runtime's other enums.
 */
public class MsgBoxResult
	{
	public static int Abort(){return 0;}
	public static int Cancel(){return 1;}
	/**
	 * No method here returns 2 or 5.
	 */
	public static int No(){return 3;}
	public static int OK(){return 4;}
	public static int Yes(){return 6;}
	}

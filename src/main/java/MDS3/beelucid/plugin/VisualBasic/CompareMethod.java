package MDS3.beelucid.plugin.VisualBasic;

/**
 * Codes in VB	CompareMethods<br>
 * 				vbBinaryCompare = 0<br>
 * 				vbTextCompare = 1
 *
 */
public class CompareMethod{
	public static final int Binary = 0;
	public static final int Text = 1;

	/**
	 * These methods repeat the constants as literals; change both together or callers disagree.
	 */
	public static int Binary(){
		return 0;
	}
	
	public static int Text(){
		return 1;
	}
}

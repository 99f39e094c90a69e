/*
 * Keeps a shared static error number and description; Clear sets them to 0 and the empty string.
 */
package MDS3.beelucid;

public class Err {
	
	public static int Number = 0;
	public static String Description = null;
	
	public static void Clear() {
		Description = "";
		Number = 0;
	}

}

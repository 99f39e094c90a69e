/*
 * Returns the JVM's working directory, as read from the user.dir system property.
 */
package MDS3.beelucid.plugin.My;

public class Application {
	private static final long serialVersionUID = 1L;
	
	public static String StartupPath()
	{
		String path = "";
		path = System.getProperty("user.dir");
		return path;
	}
}

/*
 * Sleeps the current thread for a number of milliseconds, dropping any fraction, and rethrows
 * interruption as an unchecked RuntimeException.
 */
package MDS3.beelucid.plugin.Threading;

public class Thread {
	public static void Sleep(double mil)
	{
		try {
			java.lang.Thread.sleep((long)mil);
		} 
		catch (InterruptedException e)
		{
			throw new RuntimeException( e.getMessage() );
		}
	}
}

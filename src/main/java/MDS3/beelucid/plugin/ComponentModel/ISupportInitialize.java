/*
 * Declares the paired BeginInit and EndInit calls, which Component implements as empty methods.
 */
package MDS3.beelucid.plugin.ComponentModel;

public interface ISupportInitialize
	{
	public void BeginInit();
	
	public void EndInit();	
	}

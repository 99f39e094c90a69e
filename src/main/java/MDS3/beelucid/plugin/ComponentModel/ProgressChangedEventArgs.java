/*
 * Carries a progress value and a state object of any type; BackgroundWorker.ReportProgress passes
 * its message string as that state.
 */
package MDS3.beelucid.plugin.ComponentModel;

public class ProgressChangedEventArgs
	{
	int progress = 0;
	Object userState = null;
	public ProgressChangedEventArgs(int percentage,Object state){progress=percentage;userState=state;}
	public Object UserState(){return userState;}
	public int get_ProgressPercentage(){return progress;}
	public void set_ProgressPercentage(int Value){progress=Value;}
	}

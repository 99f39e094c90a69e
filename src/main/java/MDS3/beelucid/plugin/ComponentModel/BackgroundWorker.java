/*
 * Runs the DoWork handlers on a SwingWorker background thread and, from done(), the
 * RunWorkerCompleted handlers; ReportProgress calls the ProgressChanged handlers directly. Each
 * handler is registered by method name through reflection and takes an Object and an event-args
 * object. RunWorkerAsync stores the argument, and each new Task takes a snapshot of it and resets
 * the worker's progress, completion and cancellation state. When the task finishes, done() builds
 * the completion arguments from that task's result, its caught error and its cancelled flag,
 * clears the shared state and then notifies the handlers.
 */
package MDS3.beelucid.plugin.ComponentModel;

import MDS3.beelucid.EventBridge;
import MDS3.beelucid.EventHandlerBridge;
import MDS3.beelucid.plugin.EXCEPTION;

import javax.swing.SwingWorker;

public class BackgroundWorker
	{
	/**
	 * Set by RunWorkerAsync and copied by the next Task's constructor, then cleared in done().
	 */
	protected DoWorkEventArgs doWorkArgs = null;
	protected ProgressChangedEventArgs progressArgs = null;
	protected RunWorkerCompletedEventArgs completeArgs = null;
	/**
	 * The task from the most recent RunWorkerAsync; CancelAsync dereferences it, so a run must
	 * have been started first.
	 */
	protected Task task = null;
	protected boolean doCancel = false;
	protected boolean cancellationPending = false;
	/**
	 * Both flags are only stored and returned: nothing in this class checks them before
	 * ReportProgress or CancelAsync act.
	 */
	protected boolean canReportProgress = false;
	protected boolean canCancel = false;
	public EventBridge ProgressChanged = new EventBridge();
	public EventBridge DoWork = new EventBridge();
	public EventBridge RunWorkerCompleted = new  EventBridge();		
	
	/**
	 * Each call creates and starts a new Task, which hands the DoWorkEventArgs made here to the
	 * DoWork handlers.
	 */
	public void RunWorkerAsync(Object argument)
		{
		doWorkArgs = new DoWorkEventArgs(argument);
		task = new Task(this);
		task.execute();
		}
		
	protected  class Task extends 	SwingWorker<Void, Void>
		{
		final BackgroundWorker worker;
		// Each task keeps its own arguments and error, so a later RunWorkerAsync cannot change them.
		final DoWorkEventArgs args;
		EXCEPTION error = null;
		
		protected Task(BackgroundWorker backgroundWorker)
			{
			// Resetting here clears any progress, completion or cancel state left by an earlier
			// run before the new one starts.
			backgroundWorker.progressArgs = null;
			backgroundWorker.completeArgs = null;
			backgroundWorker.doCancel = false;
			backgroundWorker.cancellationPending = false;	
			worker = backgroundWorker;		
			args = backgroundWorker.doWorkArgs;
			}
			
		public Void doInBackground() 		
			{			
			// Handlers run in the order getHandlers returns them; the first EXCEPTION stops the
			// remaining handlers and is kept for done().
			try {for(EventHandlerBridge h : BackgroundWorker.this.DoWork.getHandlers()){((DoWorkEventHandler)h).invoke(worker,args);}}
			catch (EXCEPTION e) {error = e;}
			return null;
			}
					
		/**
		 * SwingWorker calls this on the event dispatch thread once doInBackground returns or the
		 * task is cancelled.
		 */
		public void done() 
			{		
			// The result, error and cancellation status are this task's own.
			worker.completeArgs = new RunWorkerCompletedEventArgs(args.get_Result(),error,isCancelled());
			worker.doWorkArgs = null;
			worker.progressArgs = null;
			worker.doCancel = false;
			// Each completion handler gets the worker as sender and the completeArgs built just
			// above.
			for(EventHandlerBridge h : BackgroundWorker.this.RunWorkerCompleted.getHandlers()){((RunWorkerCompletedEventHandler)h).invoke(worker,BackgroundWorker.this.completeArgs);}

			}
		}	
			
	/**
	 * doCancel is true only during cancel(); cancellationPending stays true so CancellationPending keeps
	 * reporting it until the next run.
	 */
	public void CancelAsync(){doCancel = true;cancellationPending = true;this.task.cancel(true);doCancel = false;}
		
	public boolean CancellationPending(){return cancellationPending;}
		
	/**
	 * Handlers run right away on the calling thread, which is the background thread when this is
	 * called from DoWork; the sender passed is each handler's eventObject, not this worker.
	 */
	public void ReportProgress(int progress,String msg)
		{		
		this.progressArgs = new ProgressChangedEventArgs(progress,msg);
		for(EventHandlerBridge h : ProgressChanged.getHandlers()){((ProgressChangedEventHandler)h).invoke(h.eventObject,this.progressArgs);}
		}			
		
	public void set_WorkerReportsProgress(boolean Value){canReportProgress = Value;}
	
	public boolean get_WorkerReportsProgress(){return canReportProgress;}
	
	public void set_WorkerSupportsCancellation(boolean Value){canCancel = Value;}
	
	public boolean get_WorkerSupportsCancellation(){return canCancel;}
		
	/**
	 * Looks up a public method named handlerName on obj's class that takes (Object,
	 * ProgressChangedEventArgs); if there is none, the error is printed and no handler is added.
	 */
	public void initHandlersForProgressChanged(Object obj,String handlerName)
		{			
  		ProgressChangedEventHandler Handles = null;
  		try
    		{
			@SuppressWarnings("rawtypes")
			Class[] parmTypes = new Class[] {Object.class,ProgressChangedEventArgs.class};
      		Handles = new ProgressChangedEventHandler(obj,obj.getClass().getMethod(handlerName,parmTypes));
      		ProgressChanged.addHandler(Handles);
    		}
		catch (Exception _e)
			{
      		System.out.println(_e.getMessage());
      		_e.printStackTrace();
    		}			
		}
		
	/**
	 * Same lookup as above, but the method must take (Object, DoWorkEventArgs).
	 */
	public void initHandlersForDoWork(Object obj,String handlerName)
		{			
  		DoWorkEventHandler Handles = null;
  		try
    		{
			@SuppressWarnings("rawtypes")
			Class[] parmTypes = new Class[] {Object.class,DoWorkEventArgs.class};
      		Handles = new DoWorkEventHandler(obj,obj.getClass().getMethod(handlerName,parmTypes));
      		DoWork.addHandler(Handles);
    		}
		catch (Exception _e)
			{
      		System.out.println(_e.getMessage());
      		_e.printStackTrace();
    		}			
		}
		
	/**
	 * Same lookup as above, but the method must take (Object, RunWorkerCompletedEventArgs).
	 */
	public void initHandlersForRunWorkerCompleted(Object obj,String handlerName)
		{			
  		RunWorkerCompletedEventHandler Handles = null;
  		try
    		{
			@SuppressWarnings("rawtypes")
			Class[] parmTypes = new Class[] {Object.class,RunWorkerCompletedEventArgs.class};
			Handles = new RunWorkerCompletedEventHandler(obj,obj.getClass().getMethod(handlerName,parmTypes));
      		RunWorkerCompleted.addHandler(Handles);
    		}
		catch (Exception _e)
			{
      		System.out.println(_e.getMessage());
      		_e.printStackTrace();
    		}			
		}		
	}

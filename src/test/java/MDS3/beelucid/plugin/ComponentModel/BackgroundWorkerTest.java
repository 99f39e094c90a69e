/*
 * Runs BackgroundWorker with handlers given as method names on this test object, so renaming a
 * handler without changing its string breaks the binding. Handlers run on worker threads and hand
 * results back through thread-safe lists, latches and a volatile flag that the test thread waits
 * on.
 */
package MDS3.beelucid.plugin.ComponentModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class BackgroundWorkerTest {

    /**
     * Copy-on-write so handlers on worker threads can add while the test thread reads.
     */
    public final List<String> seen = new CopyOnWriteArrayList<String>();
    public final CountDownLatch progressed = new CountDownLatch(1);
    public final CountDownLatch completed = new CountDownLatch(1);
    public volatile boolean cancelled;
    private BackgroundWorker worker;

    /**
     * Records the argument, reports 50 percent, then spins until cancellation is requested;
     * without CancelAsync it would never return.
     */
    public void DoWork(Object sender, DoWorkEventArgs e) {
        seen.add("arg:" + e.get_Argument());
        worker.ReportProgress(50, "half");
        while (!worker.CancellationPending()) {
            // An interruption is ignored and the loop simply rechecks the cancel flag.
            try { Thread.sleep(10); } catch (InterruptedException ex) { }
        }
    }

    public void Progress(Object sender, ProgressChangedEventArgs e) {
        seen.add(e.get_ProgressPercentage() + ":" + e.UserState());
        progressed.countDown();
    }

    public void Completed(Object sender, RunWorkerCompletedEventArgs e) {
        cancelled = e.get_Cancelled();
        completed.countDown();
    }

    public final List<RunWorkerCompletedEventArgs> outcomes = new CopyOnWriteArrayList<RunWorkerCompletedEventArgs>();

    /**
     * The completion handler should see "done" as its result.
     */
    public void SetResult(Object sender, DoWorkEventArgs e) {
        e.set_Result("done");
    }

    /**
     * The thrown exception should reach the completion event's ex field rather than the test
     * thread.
     */
    public void Fail(Object sender, DoWorkEventArgs e) {
        throw new IllegalStateException("no spec");
    }

    /**
     * Sleeps three seconds so cancellation and a second start arrive while this task is still
     * running.
     */
    public void Wait(Object sender, DoWorkEventArgs e) {
        try { Thread.sleep(3000); } catch (InterruptedException ex) { }
    }

    public void Record(Object sender, RunWorkerCompletedEventArgs e) {
        outcomes.add(e);
    }

    @Test
    public void handlersBoundByNameRunReportAndStopOnCancel() throws Exception {
        worker = new BackgroundWorker();
        worker.initHandlersForDoWork(this, "DoWork");
        worker.initHandlersForProgressChanged(this, "Progress");
        worker.initHandlersForRunWorkerCompleted(this, "Completed");
        worker.RunWorkerAsync("folders");
        // Cancel only after progress arrives, so DoWork has already recorded its argument and
        // report.
        assertTrue(progressed.await(5, TimeUnit.SECONDS));
        worker.CancelAsync();
        assertTrue(completed.await(5, TimeUnit.SECONDS));
        assertTrue(cancelled);
        // The argument entry comes before the progress entry because DoWork adds it before calling
        // ReportProgress.
        assertEquals("arg:folders", seen.get(0));
        assertEquals("50:half", seen.get(1));
    }

    @Test
    public void completionGetsTheTasksOwnResultErrorAndCancellation() throws Exception {
        String[] work = {"SetResult", "Fail"};
        // Each work method runs on a fresh worker, and the poll waits up to 50 times 100 ms for
        // its outcome before starting the next, so outcomes line up with the work array.
        for (int n = 0; n < work.length; n++) {
            BackgroundWorker w = new BackgroundWorker();
            w.initHandlersForDoWork(this, work[n]);
            w.initHandlersForRunWorkerCompleted(this, "Record");
            w.RunWorkerAsync("folders");
            for (int i = 0; i < 50 && outcomes.size() <= n; i++) Thread.sleep(100);
        }
        assertEquals("done", outcomes.get(0).result);
        assertTrue(String.valueOf(outcomes.get(1).ex).contains("no spec"));

        outcomes.clear();
        BackgroundWorker w = new BackgroundWorker();
        w.initHandlersForDoWork(this, "Wait");
        w.initHandlersForRunWorkerCompleted(this, "Record");
        // The first run is still sleeping when it is cancelled and started again; the first
        // outcome recorded must still report cancellation.
        w.RunWorkerAsync("first");
        Thread.sleep(200);
        w.CancelAsync();
        w.RunWorkerAsync("second");
        for (int i = 0; i < 50 && outcomes.isEmpty(); i++) Thread.sleep(100);
        assertTrue(outcomes.get(0).get_Cancelled());
    }
}

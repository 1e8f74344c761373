package scheduling;

import java.util.TimerTask;

/** One timer run of the worker: a consent sync on the SDK's background thread. */
public final class ScheduledWorkerTask extends TimerTask {
    public final ScheduledWorker worker;

    public ScheduledWorkerTask(ScheduledWorker worker) {
        this.worker = worker;
        // Replaces any job set before, so job is always the newest task.
        worker.job = this;
    }

    @Override
    public void run() {
        // Hands the sync to the background thread, so the timer thread returns at once and syncs
        // run in order with the SDK's other work.
        worker.sync.dispatcher.background.execute(worker.sync::sync);
    }
}

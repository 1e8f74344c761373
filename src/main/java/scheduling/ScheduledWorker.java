package scheduling;

import sync.SyncServiceImpl;

import java.util.Timer;
import java.util.TimerTask;

/** Repeats the consent sync every period; job is the task last scheduled. */
public final class ScheduledWorker {
    public final SyncServiceImpl sync;
    public final long periodMillis;
    public TimerTask job;
    public Timer timer;

    public ScheduledWorker(SyncServiceImpl sync, long periodMillis) {
        this.sync = sync;
        this.periodMillis = periodMillis;
        // The task registers itself as job in its constructor. Nothing is scheduled here, and
        // timer stays null.
        new ScheduledWorkerTask(this);
    }
}

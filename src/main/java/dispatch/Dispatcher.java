package dispatch;

import android.os.Handler;
import android.os.Looper;

import functions.Action;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs SDK work in order on one background thread, and hands results to the main thread. */
public final class Dispatcher {
    /**
     * One thread runs tasks in the order they were launched. The thread is a daemon, so pending
     * work never keeps the process alive.
     */
    public final ExecutorService background = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "usercentrics");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    public final Handler main = new Handler(Looper.getMainLooper());

    public void launch(Action task) {
        background.execute(task::invoke);
    }

    public void post(Action task) {
        main.post(task::invoke);
    }
}

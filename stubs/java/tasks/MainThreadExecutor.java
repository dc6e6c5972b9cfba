// Stand-in for com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD under the shrunk name the login screen uses:
// points at the served play-services-tasks one.
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Runs each command on the main thread. */
public final class MainThreadExecutor {
    public static final Executor INSTANCE = TaskExecutors.MAIN_THREAD;

    private MainThreadExecutor() {
    }
}

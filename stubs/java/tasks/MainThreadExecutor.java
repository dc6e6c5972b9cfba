// Stand-in for com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD (Google Play services), not served by any registry.
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Runs each command on the main thread. */
public final class MainThreadExecutor {
    public static final Executor INSTANCE = TaskExecutors.MAIN_THREAD;

    private MainThreadExecutor() {
    }
}

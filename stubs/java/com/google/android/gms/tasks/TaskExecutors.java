// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.TaskExecutors), not served by any registry.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    // Runs each command on the main thread.
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}

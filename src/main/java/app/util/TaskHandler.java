/*
 * Wraps one Handler bound to a given Looper, so callers can post tasks to that looper's thread,
 * cancel them by token and read the looper back.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

/** A handler on one looper that player parts post their work to (ExoPlayer's HandlerWrapper). */
public final class TaskHandler {

    public final Handler handler;

    public TaskHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable task) {
        // Queues the task to run on the looper's thread; returns false when the task could not be
        // queued, for example once the looper is quitting.
        return handler.post(task);
    }

    public void removeCallbacksAndMessages(Object token) {
        // A null token removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(token);
    }

    public Looper getLooper() {
        return handler.getLooper();
    }
}

// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task) under the shrunk name the login screen
// uses: forwards to the served play-services-tasks Task it wraps.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** A Play services task with the listener methods the callers use. */
public final class PendingTask<T> {
    public final Task<T> task;

    public PendingTask(Task<T> task) {
        this.task = task;
    }

    public PendingTask<T> addSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public PendingTask<T> addFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }
}

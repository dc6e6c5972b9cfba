/*
 * Logs the outcome of an SMS retriever start: success at debug level, failure at warning level
 * with the exception. The kind code appears only in the log text, and neither outcome changes any
 * state.
 */
package callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

/**
 * Listeners of the SMS retriever start in the code dialog: kind 8 hears that it started, kind 9
 * that it could not start (the code can still be typed in by hand).
 */
public final class TaskCallbacks implements OnSuccessListener<Object>, OnFailureListener {

    public final int kind;

    public TaskCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Timber.d("SMS retriever started (%d)", kind);
    }

    @Override
    public void onFailure(Exception e) {
        Timber.w(e, "SMS retriever did not start (%d)", kind);
    }
}

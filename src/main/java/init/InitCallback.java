/*
 * Adapts a plain run() step to the context-available hook. The context passed in is ignored, so
 * run must get what it needs from its own state.
 */
package init;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * An injection step registered by an activity base: run() is called once the activity's context
 * is available, which is when members can be taken from the activity's component.
 */
public interface InitCallback extends OnContextAvailableListener {

    void run();

    @Override
    default void onContextAvailable(Context context) {
        run();
    }
}

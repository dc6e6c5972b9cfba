/*
 * Wraps the touch listener k_2.g returns for the secondary view. On action 1, ACTION_UP, it passes
 * the binding and both weakly held views to ViewClickTracker.track, then lets the wrapped listener
 * handle the event.
 */
package app.events.view;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import y2.d_2;
import y2.k_2;

public final class WeakTouchListener implements View.OnTouchListener {

    public final boolean attached;

    public final d_2 binding;

    public final WeakReference<View> primaryViewRef;

    public final View.OnTouchListener originalListener;

    public final WeakReference<View> secondaryViewRef;

    public WeakTouchListener(d_2 viewEventBinding, View primaryView, View secondaryView) {
        this.binding = viewEventBinding;
        this.secondaryViewRef = new WeakReference<>(secondaryView);
        this.primaryViewRef = new WeakReference<>(primaryView);
        this.originalListener = k_2.g(secondaryView);
        this.attached = true;
    }

    @Override
    public final boolean onTouch(View hostView, MotionEvent event) {
        Intrinsics.checkNotNullParameter(hostView, "view");
        Intrinsics.checkNotNullParameter(event, "motionEvent");
        View primaryView = (View) this.primaryViewRef.get();
        View secondaryView = (View) this.secondaryViewRef.get();
        // Tracking runs before delegation and only on ACTION_UP, so a gesture is counted once
        // rather than for each of its DOWN and MOVE events.
        if (primaryView != null && secondaryView != null && event.getAction() == 1) {
            ViewClickTracker.track(this.binding, primaryView, secondaryView);
        }
        View.OnTouchListener onTouchListener = this.originalListener;
        if (onTouchListener != null) {
            // The wrapped listener decides whether the event is consumed; with none, returning
            // false lets the view's normal handling go on.
            return onTouchListener.onTouch(hostView, event);
        }
        return false;
    }
}

/*
 * Wraps the item-click listener an AdapterView already had. Each click first runs that listener,
 * then passes the binding and both weakly held views to ViewClickTracker.track, and skips the
 * tracking once either view has been collected.
 */
package app.events.view;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

import y2.d_2;

public final class WeakItemClickListener implements AdapterView.OnItemClickListener {

    public final WeakReference<AdapterView<?>> adapterRef;

    public final boolean attached;

    public final d_2 binding;

    public final AdapterView.OnItemClickListener originalListener;

    public final WeakReference<View> viewRef;

    public WeakItemClickListener(d_2 viewEventBinding, View view, AdapterView<?> adapterView) {
        this.binding = viewEventBinding;
        this.viewRef = new WeakReference<>(view);
        this.adapterRef = new WeakReference<>(adapterView);
        // The previous listener is captured here, so build this object before installing it: if it
        // were already installed, onItemClick would call itself without end.
        this.originalListener = adapterView.getOnItemClickListener();
        this.attached = true;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdapterView.OnItemClickListener onItemClickListener = this.originalListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, view, position, id);
        }
        View trackedView = (View) this.viewRef.get();
        AdapterView trackedAdapterView = (AdapterView) this.adapterRef.get();
        if (trackedView != null && trackedAdapterView != null) {
            ViewClickTracker.track(this.binding, trackedView, trackedAdapterView);
        }
    }
}

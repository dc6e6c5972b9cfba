/*
 * Pairs a view with the string key it was found under, and holds the view only through a
 * WeakReference so the pair does not keep it from being collected. getView yields null once the
 * view is gone.
 */
package app.events.view;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.lang.ref.WeakReference;

public final class MappedView {
    public final String mapKey;

    public final WeakReference<View> viewRef;

    public MappedView(View view, String viewMapKey) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewMapKey, "viewMapKey");
        this.viewRef = new WeakReference<>(view);
        this.mapKey = viewMapKey;
    }

    public final View getView() {
        View view;
        WeakReference<View> weakReference = this.viewRef;
        if (weakReference != null) {
            view = weakReference.get();
        } else {
            view = null;
        }
        if (view != null) {
            return view;
        }
        return null;
    }
}

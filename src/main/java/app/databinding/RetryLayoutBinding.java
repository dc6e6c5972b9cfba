/*
 * Binds the retry layout and keeps its root under retryLayout. The same LinearLayout is handed to
 * the parent constructor, so the parent and this class refer to one view.
 */
package app.databinding;

import android.widget.LinearLayout;

/**
 * View binding of the included retry layout. The shrunk code also reads it through the merged
 * ActivityCustomWebviewBinding (the series page's client takes its root from there), so it is one
 * of those too.
 */
public final class RetryLayoutBinding extends ActivityCustomWebviewBinding {

    public final LinearLayout retryLayout;

    public RetryLayoutBinding(LinearLayout p0) {
        // The superclass must be built first; it receives the same view that retryLayout stores
        // next.
        super(p0);
        this.retryLayout = p0;
    }
}

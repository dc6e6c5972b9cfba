/*
 * A thin wrapper that sets and reads the visibility of one view.
 */
package shimmer;

import android.view.View;

/**
 * The loading indicator of a list screen, driven by the screen's state handler: startShimmer shows
 * it, stop hides it. It wraps the progress view the layout holds.
 */
public final class ShimmerLoader {
    public final View view;

    public ShimmerLoader(View view) {
        this.view = view;
    }

    public void startShimmer() {
        this.view.setVisibility(View.VISIBLE);
    }

    public void stop() {
        // GONE rather than INVISIBLE, so the hidden indicator takes up no layout space.
        this.view.setVisibility(View.GONE);
    }

    public boolean isShown() {
        // True only when this view and all of its ancestors are visible and the view is attached
        // to a window.
        return this.view.isShown();
    }

    public void setVisibility(int visibility) {
        this.view.setVisibility(visibility);
    }
}

/*
 * Gives a grid list screen's root layout, grid, pull-to-refresh container and toolbar as final
 * fields. The constructor takes the four views the caller has already found. The refresh container
 * is stored under three names, so every name refers to the same SwipeRefreshLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding written by hand in the shape of a generated one: the caller looks the views up and passes them in. */
public final class ActivityMagazineIssueListBinding implements ViewBinding {

    /**
     * Typed as plain View for getRoot; layout holds the same object with its ConstraintLayout
     * type.
     */
    public final View root;
    public final ConstraintLayout layout;
    public final GridView gridView;
    public final SwipeRefreshLayout swipeLayout;
    /** Same view as {@link #swipeLayout}. */
    public final SwipeRefreshLayout swipeRefreshLayout;
    /** Same view as {@link #swipeLayout}. */
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    public ActivityMagazineIssueListBinding(ConstraintLayout p0, GridView p1, SwipeRefreshLayout p2, Toolbar p3) {
        this.root = p0;
        this.layout = p0;
        this.gridView = p1;
        this.swipeLayout = p2;
        this.toolbar = p3;
        // Both aliases copy swipeLayout after it is set, so they are never a different view from
        // it.
        this.swipeRefresh = this.swipeLayout;
        this.swipeRefreshLayout = this.swipeLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

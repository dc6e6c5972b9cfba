/*
 * Holds the views of the social feed: the refresh container, the list and two progress indicators,
 * each indicator also reachable under a second name. The caller passes the views in, and getRoot
 * returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout/fragment_social.xml: the social feed. */
public final class FragmentSocialBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircularProgressIndicator loadMoreProgress;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /** First-page progress; same view as {@link #progressBar}. */
    public final CircularProgressIndicator shimmer;
    /** Next-page progress; same view as {@link #loadMoreProgress}. */
    public final CircularProgressIndicator spinner;

    /**
     * loadMoreProgress is the second argument and progressBar the third. Both share a type, so
     * swapping them compiles but shows the next-page spinner on first load and the first-load
     * spinner when paging.
     */
    public FragmentSocialBinding(ConstraintLayout root, CircularProgressIndicator loadMoreProgress, CircularProgressIndicator progressBar,
                                 RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.loadMoreProgress = loadMoreProgress;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.shimmer = progressBar;
        this.spinner = loadMoreProgress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

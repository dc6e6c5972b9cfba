/*
 * Holder for the unpublished-posts screen. The caller passes the root, two progress views, the
 * list and the refresh layout. Unlike the other bindings, the constructor does more than store
 * references: it wraps each progress view in a new shimmer.ShimmerLoader, so every binding
 * instance builds two loaders of its own.
 */
package databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of layout/fragment_un_published_post.xml (UnPublishedPostFragment). The views are held in the order the
 * screen looks them up; the screen casts the ones held as View to their widget type. Some views also stand under a
 * second name that other classes of the screen use.
 */
public final class UnPublishedPostBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View loadMoreProgress;
    public final View loadingProgress;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /** The same view as {@link #loadingProgress}. */
    public final shimmer.ShimmerLoader shimmerLoader;
    /** The same view as {@link #loadMoreProgress}. */
    public final shimmer.ShimmerLoader loadMoreShimmer;

    public UnPublishedPostBinding(ConstraintLayout root, View loadMoreProgress, View loadingProgress, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.loadMoreProgress = loadMoreProgress;
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        // shimmerLoader wraps loadingProgress and loadMoreShimmer wraps loadMoreProgress. Both are
        // View parameters, so swapping those two arguments compiles and swaps which progress view
        // each loader wraps.
        this.shimmerLoader = new shimmer.ShimmerLoader(loadingProgress);
        this.loadMoreShimmer = new shimmer.ShimmerLoader(loadMoreProgress);

    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Drives review paging from scroll events. On a downward scroll that reaches the last row, it
 * raises the fragment's page counter and asks the fragment's view model to load that page for the
 * signed-in profile and the author.
 */
package review;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.social.review.ui.ReviewFragment;

/**
 * Asks for the next page of reviews when the last row comes into view. Each list size asks once,
 * so scrolling while a page is on its way sends no second request.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final ReviewFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the item count at the last request. It starts at -1, so the first time the list is
     * scrolled to its end, a request is always made.
     */
    private int requestedAtCount = -1;

    public ScrollListener(ReviewFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // When no layout manager was given, the RecyclerView's own manager is used.
        RecyclerView.LayoutManager manager = layoutManager != null ? layoutManager : recyclerView.getLayoutManager();
        // Upward scrolls and scrolls with no vertical movement never load anything, and neither
        // does a layout that is not linear.
        if (dy <= 0 || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        int count = manager.getItemCount();
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        // Example: with 20 rows, last visible row 19 and requestedAtCount -1, a request is made.
        // Further scrolls at 20 rows do nothing until the list grows.
        if (count > 0 && last >= count - 1 && count != requestedAtCount) {
            requestedAtCount = count;
            // The page is raised before the call, so the load asks for the page after the one last
            // requested.
            fragment.page++;
            fragment.getViewModel().load(fragment.getPrefUtil().getProfileId(), fragment.authorProfileId, fragment.authorId, fragment.page);
        }
    }
}

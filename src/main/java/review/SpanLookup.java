/*
 * A paging listener shared by two grid screens, picked by index. After a downward scroll that
 * reaches the last item, it raises the host's layoutMode and passes the new value to loadPage on
 * the host's view model. host is untyped and is cast according to index, so the index and the host
 * must match or the cast throws.
 */
package review;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.CategoriesViewModel;
import app.sync.CategoryViewModelM0;

import com.bit.obtano.ui.fragment.OspSeriesByCategoryFragment;
import com.bit.obtano.ui.fragment.OspTimeLineSeeAllFragment;

/**
 * Paging of the series grids: when the user scrolls down to the last row, the screen's next page
 * is asked for once per list size. The screen's layoutMode is its page number (1 replaces the
 * list, higher pages are appended by its result handler).
 * index 3: OspSeriesByCategoryFragment (series of a category); 4: OspTimeLineSeeAllFragment
 * (a home category's "see all").
 */
public final class SpanLookup extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final Object host;
    public final int index;
    /**
     * Starts at -1, so the first scroll to the end of any non-empty grid always sends a request.
     */
    private int requestedAtCount = -1;

    public SpanLookup(GridLayoutManager layoutManager, Object host, int index) {
        this.layoutManager = layoutManager;
        this.host = host;
        this.index = index;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can load more.
        if (dy <= 0) {
            return;
        }
        int count = this.layoutManager.getItemCount();
        int last = this.layoutManager.findLastVisibleItemPosition();
        // Nothing happens on an empty grid, before the last item is visible, or when this size has
        // already asked. For example, 30 items with last visible item 29 and requestedAtCount 30
        // returns here.
        if (count == 0 || last < count - 1 || count == this.requestedAtCount) {
            return;
        }
        // Recorded before the load starts, so later scroll events at the same item count send no
        // second request while the page is on its way.
        this.requestedAtCount = count;
        // Any index other than 3 is treated as the see-all screen.
        if (this.index == 3) {
            OspSeriesByCategoryFragment fragment = (OspSeriesByCategoryFragment) this.host;
            // Raised before the call, so loadPage receives the next page number: a host on page 1
            // asks for page 2.
            fragment.layoutMode++;
            ((CategoryViewModelM0) fragment.viewModel.getValue()).loadPage(fragment.layoutMode);
        } else {
            OspTimeLineSeeAllFragment fragment = (OspTimeLineSeeAllFragment) this.host;
            fragment.layoutMode++;
            ((CategoriesViewModel) fragment.viewModel.getValue()).loadPage(fragment.layoutMode);
        }
    }
}

/*
 * Keeps paging state across scroll callbacks from both list kinds, and routes RecyclerView scrolls
 * into the AbsListView check so one set of fields decides when onLoadMore is called. A subclass
 * implements onLoadMore and appends the page, and it is the growth of the item count that ends a
 * load. After clearing the data, call reset so counting starts again from the first page.
 */
package app.core;

import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the paged grids and lists: when the user scrolls near the end of what is
 * loaded, asks for the next page once, and waits until the list has grown before asking again.
 * It serves an AbsListView (GridView, ListView) as well as a RecyclerView with a
 * LinearLayoutManager.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener implements AbsListView.OnScrollListener {

    /** How many items before the end the next page is asked for. */
    public int visibleThreshold = 5;
    /** The last page asked for. */
    public int currentPage = 0;
    /** Item count when the last page was asked for. */
    public int previousTotal = 0;
    /** True while a page is being loaded. */
    public boolean loading = true;
    /** The first page's index. */
    public int startingPageIndex = 0;

    public EndlessScrollListener() {
    }

    public EndlessScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    /** Loads the given page; the list grows when it arrives. */
    public abstract void onLoadMore(int page);

    /** Starts over from the first page (after a refresh). */
    public void reset() {
        currentPage = startingPageIndex;
        previousTotal = 0;
        loading = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A smaller count means the data was cleared or replaced. Loading is forced true only when
        // the list is empty, so the next growth is counted as the first page.
        if (totalItemCount < previousTotal) {
            // the list was cleared: start again
            currentPage = startingPageIndex;
            previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // Growth since the last request means the page has arrived. Example: with threshold 5, the
        // first callback with 20 items sets previousTotal to 20 and currentPage to 1.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
            currentPage++;
        }
        // Example: with 20 items, the first visible at 8 and 7 visible, 8+7+5 = 20 ≥ 20, so page 2
        // is requested. No other request fires until the count grows past 20.
        if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount + visibleThreshold >= totalItemCount) {
            loading = true;
            onLoadMore(currentPage + 1);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // only the scroll position matters
    }

    /** A RecyclerView scroll: the same check, with the positions its layout manager reports. */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        int first = layoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition gives -1 when nothing is laid out, so it is clamped to 0.
        // onScroll never reads its view argument, so null is passed.
        onScroll(null, Math.max(first, 0), layoutManager.getChildCount(), layoutManager.getItemCount());
    }

    /** Same as {@link #reset()}: paging starts again from the first page. */
    public void resetState() {
        reset();
    }
}

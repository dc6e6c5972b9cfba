/*
 * Passes the base class's load-more callback on to the host. It notes the item count at the moment
 * of the request and then asks the host for that page. A host that is not a PostListener gets no
 * request, though the count is still recorded.
 */
package app.review.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.EndlessScrollListener;
import app.listener.PostListener;

/**
 * Endless paging for a post list: when the user scrolls to within visibleThreshold items of the
 * end, the host (a {@link PostListener}) is asked for the next page. The paging state (page,
 * loading flag) is the base class's, which a refresh resets.
 */
public final class PaginationScrollListener extends EndlessScrollListener {
    public final LinearLayoutManager layoutManager;
    public final Object host;
    /** Item count when the last page was asked for (0 after a refresh). */
    public int requestedAtCount;

    public PaginationScrollListener(LinearLayoutManager layoutManager, Object host, int visibleThreshold) {
        super(visibleThreshold);
        this.layoutManager = layoutManager;
        this.host = host;
    }

    @Override
    public void onLoadMore(int page) {
        this.requestedAtCount = this.layoutManager.getItemCount();
        if (this.host instanceof PostListener) {
            ((PostListener) this.host).loadPage(page);
        }
    }
}

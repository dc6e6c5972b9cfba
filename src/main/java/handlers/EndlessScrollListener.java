/*
 * Counts pages from item-count growth. On every scroll it compares the layout manager's item count
 * with the count remembered at the last page, resets when the list shrinks, and calls onLoadMore
 * only while no load is pending.
 */
package handlers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.social.post.ui.SocialFragment;

/**
 * Paging scroll listener of a linear list: when the user scrolls within visibleThreshold items of
 * the end of what is loaded, asks once for the next page, and asks again only after the list has
 * grown. Kind 7: the social feed (SocialFragment), whose page is set and fetched.
 */
public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final LinearLayoutManager layoutManager;
    public final int kind;
    /** How many items before the end the next page is asked for. */
    public int visibleThreshold = 5;
    /** The last page loaded; 0 before the first one arrives. */
    public int currentPage = 0;
    /** Item count when the last page arrived. */
    public int previousTotalItemCount = 0;
    /** True while a page is being loaded. */
    public boolean loading = true;

    public EndlessScrollListener(Object owner, LinearLayoutManager layoutManager, int kind) {
        this.owner = owner;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // For example, a refresh that empties a 40-item list gives 0 < 40. The page resets to 0
        // and loading is forced on, so the next arrival counts as page 1 instead of triggering
        // another request.
        if (totalItemCount < previousTotalItemCount) {
            // the list was cleared: start again
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // Growth while loading means the requested page has arrived. With the default threshold of
        // 5, a first 20-item page sets previousTotalItemCount to 20 and currentPage to 1.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }
        // Continuing the example, once the last visible position reaches 16, the test 16 + 5 > 20
        // asks for page 2. Loading then stays on until the count passes 20.
        if (!loading && lastVisible + visibleThreshold > totalItemCount) {
            loading = true;
            onLoadMore(currentPage + 1);
        }
    }

    /** Asks for the given page; the list grows when it arrives. */
    public void onLoadMore(int page) {
        // Any other kind fetches nothing, so loading stays true until the item count grows past
        // previousTotalItemCount.
        if (kind == 7) {
            SocialFragment fragment = (SocialFragment) owner;
            // The page is stored on the fragment, then fetched for the profile id saved in its
            // preferences.
            fragment.page = page;
            fragment.getViewModel().fetchPosts(fragment.getPrefUtil().getProfileId(), page);
        }
    }
}

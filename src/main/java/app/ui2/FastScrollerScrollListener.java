/*
 * Keeps a FastScroller's handle in step with a RecyclerView's scrolling. onScrolled forwards to
 * syncScrollerPosition, which turns the view's offset, extent and range along the scroller's axis
 * into a fraction. onScrollStateChanged compares each new state with mPreviousScrollState, so only
 * changes into or out of idle take a branch.
 */
package app.ui2;

import util.ViewInflater;
import recycler.RecyclerScrollListener;
import fastscroll.ViewProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.ArrayList;
import java.util.Iterator;

public final class FastScrollerScrollListener extends RecyclerScrollListener {
    public final FastScroller mFastScroller;
    public final ArrayList<Object> mListeners = new ArrayList();
    /**
     * Starts at 0, the RecyclerView idle state, so the first non-idle state counts as scrolling
     * starting.
     */
    public int mPreviousScrollState = 0;

    public FastScrollerScrollListener(FastScroller fastScroller) {
        this.mFastScroller = fastScroller;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newScrollState) {
        FastScroller fastScroller = this.mFastScroller;
        // The first branch runs when scrolling stops and the second when it starts from idle; a
        // change between two non-idle states takes neither.
        if (newScrollState == 0 && this.mPreviousScrollState != 0) {
            ViewProvider viewProvider = fastScroller.getViewProvider();
            if (viewProvider.handleBehavior() != null) {
                viewProvider.handleBehavior().getClass();
            }
            if (viewProvider.bubbleBehavior() != null) {
                viewProvider.bubbleBehavior().getClass();
            }
        } else if (newScrollState != 0 && this.mPreviousScrollState == 0) {
            ViewProvider viewProvider2 = fastScroller.getViewProvider();
            if (viewProvider2.handleBehavior() != null) {
                viewProvider2.handleBehavior().getClass();
            }
            if (viewProvider2.bubbleBehavior() != null) {
                viewProvider2.bubbleBehavior().getClass();
            }
        }
        // Stored after the checks so the next call compares against this state.
        this.mPreviousScrollState = newScrollState;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FastScroller fastScroller = this.mFastScroller;
        // l is set by TouchDispatcher on press and cleared on release, so scroll-driven syncing
        // pauses while the handle is held.
        if (fastScroller.d != null && !fastScroller.l && fastScroller.b.getChildCount() > 0) {
            syncScrollerPosition(recyclerView);
        }
    }

    public final void syncScrollerPosition(RecyclerView recyclerView) {
        int scrollOffset;
        int scrollExtent;
        int scrollRange;
        FastScroller fastScroller = this.mFastScroller;
        // True from c() selects vertical measures, false horizontal.
        if (fastScroller.c()) {
            scrollOffset = recyclerView.computeVerticalScrollOffset();
            scrollExtent = recyclerView.computeVerticalScrollExtent();
            scrollRange = recyclerView.computeVerticalScrollRange();
        } else {
            scrollOffset = recyclerView.computeHorizontalScrollOffset();
            scrollExtent = recyclerView.computeHorizontalScrollExtent();
            scrollRange = recyclerView.computeHorizontalScrollRange();
        }
        // Offset 300, extent 500 and range 1500 give 300 / 1000 = 0.3; when range equals extent
        // the divisor is zero and float division yields NaN or infinity rather than throwing.
        fastScroller.setScrollerPosition((float) scrollOffset / (scrollRange - scrollExtent));
        Iterator it = this.mListeners.iterator();
        if (it.hasNext()) {
            ViewInflater.handle(it.next());
            throw null;
        }
    }
}

// Stand-in for com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager (not served by any registry).
package com.codewaves.stickyheadergrid;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid of the given number of columns; the adapter decides which rows (its section headers)
 * span the whole width through the span size lookup.
 */
public class StickyHeaderGridLayoutManager extends GridLayoutManager {

    /**
     * Section headers scroll away with the grid here, while the library's layout manager keeps the
     * current section's header pinned at the top.
     */
    public StickyHeaderGridLayoutManager(int spanCount) {
        // the layout manager does not use its context
        super(null, spanCount);
    }
}

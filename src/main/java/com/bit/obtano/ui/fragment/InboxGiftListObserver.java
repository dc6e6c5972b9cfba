/*
 * Applies LiveData updates to the inbox gift list screen, with the kind fixed at construction.
 * Kind 0 shows or hides the progress view, kind 1 sets the swipe-refresh indicator, and any other
 * kind delivers the list.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.Observer;
import app.ui.list.MixedAdapter;

import java.util.List;

public final class InboxGiftListObserver implements Observer {
    public final int kind;
    public final InboxGiftListFragment fragment;

    public InboxGiftListObserver(InboxGiftListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                {
                    Boolean visible = (Boolean) value;
                    // True makes the view VISIBLE (0) and false makes it GONE (8), so hidden
                    // progress takes no space in the layout.
                    this.fragment.binding.progressView.setVisibility(visible.booleanValue() ? 0 : 8);
                    return;
                }
            case 1:
                {
                    Boolean refreshing = (Boolean) value;
                    this.fragment.binding.swipeRefreshLayout.setRefreshing(refreshing);
                    return;
                }
            default:
                {
                    List list = (List) value;
                    InboxGiftListFragment fragment = this.fragment;
                    // Any delivery ends both loading indicators, even a null list, so a failed
                    // load does not leave either one running.
                    fragment.binding.swipeRefreshLayout.setRefreshing(false);
                    if (fragment.binding.progressView.isShown()) {
                        fragment.binding.progressView.setVisibility(8);
                    }
                    if (list != null) {
                        MixedAdapter adapter = fragment.adapter;
                        // The list replaces the adapter's items before d() is called on it. A null
                        // list leaves the old items in place.
                        adapter.items = list;
                        adapter.d();
                    }
                    return;
                }
        }
    }
}

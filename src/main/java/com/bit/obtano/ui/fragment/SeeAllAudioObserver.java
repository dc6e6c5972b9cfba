/*
 * Applies LiveData updates to SeeAllAudioFragment. Kind 0 drives the swipe-refresh indicator, and
 * any other kind replaces the shown list.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.Observer;
import app.ui.list.ItemAdapter;

import java.util.List;

public final class SeeAllAudioObserver implements Observer {
    public final int kind;
    public final SeeAllAudioFragment fragment;

    public SeeAllAudioObserver(SeeAllAudioFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                {
                    Boolean refreshing = (Boolean) value;
                    this.fragment.binding.swipeRefreshLayout.setRefreshing(refreshing);
                    return;
                }
            default:
                {
                    List list = (List) value;
                    SeeAllAudioFragment fragment = this.fragment;
                    if (list != null) {
                        // The same list is stored on the fragment and given to the adapter, and
                        // the whole adapter is then redrawn. A null list changes nothing.
                        fragment.items = list;
                        ItemAdapter adapter = fragment.adapter;
                        adapter.items = list;
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }
}

package com.bit.obtano.ui.fragment;

import android.app.Dialog;

import G1.AppUtils;
import com.bit.obtano.model.request.SearchRequest;
import k1.ConfirmDialogListener;

/**
 * Handles both the swipe refresh callback and the retry dialog.
 */
public final class SeeAllAudioListener implements U0.j_2, ConfirmDialogListener {
    public final SeeAllAudioFragment fragment;

    public SeeAllAudioListener(SeeAllAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        SeeAllAudioFragment fragment = this.fragment;
        // Offline, only the refresh indicator is stopped. The page and the list stay as they were.
        if (!AppUtils.isNetworkAvailable()) {
            fragment.binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            // Page and scroll state reset before loading, so paging restarts at 1.
            fragment.page = 1;
            fragment.scrollListener.resetState();
            SearchRequest request = new SearchRequest(fragment.r(), fragment.section);
            if (fragment.listType.equals("by_author")) {
                request.setAuthorId(fragment.g.getString("author_id"));
            }
            if (fragment.listType.equals("search")) {
                request.setKeyword(fragment.g.getString("keyword"));
            }
            fragment.loadItems();
        }
    }

    @Override
    public void onConfirm(final Dialog dialog) {
        SeeAllAudioFragment fragment = this.fragment;
        // A null dialog is tolerated. The reload still runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.loadItems();
    }
}

/*
 * Handles pull-to-refresh and retry-dialog confirmation for SeeAllAudioFragment, and both paths
 * end in loadItems.
 */
package com.bit.obtano.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.app.Dialog;

import app.core.AppUtils;
import com.bit.obtano.model.request.SearchRequest;
import callbacks.ConfirmDialogListener;

public final class SeeAllAudioListener implements SwipeRefreshLayout.OnRefreshListener, ConfirmDialogListener {
    public final SeeAllAudioFragment fragment;

    public SeeAllAudioListener(SeeAllAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        SeeAllAudioFragment fragment = this.fragment;
        // Offline, the refresh indicator stops at once and nothing reloads.
        if (!AppUtils.isNetworkAvailable()) {
            fragment.binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            // Paging resets to page 1 and the scroll listener's resetState is called before
            // loading.
            fragment.page = 1;
            fragment.scrollListener.resetState();
            SearchRequest request = new SearchRequest(fragment.getActivity(), fragment.section);
            // The request takes "author_id" for by_author lists and "keyword" for search lists,
            // both from the fragment arguments.
            if (fragment.listType.equals("by_author")) {
                request.setAuthorId(fragment.getArguments().getString("author_id"));
            }
            if (fragment.listType.equals("search")) {
                request.setKeyword(fragment.getArguments().getString("keyword"));
            }
            fragment.loadItems();
        }
    }

    @Override
    public void onConfirm(final Dialog dialog) {
        SeeAllAudioFragment fragment = this.fragment;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Confirming the dialog retries loadItems without checking the network first.
        fragment.loadItems();
    }
}

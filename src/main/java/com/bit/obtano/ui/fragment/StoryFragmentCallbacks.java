/*
 * Handles pull-to-refresh and two dialog outcomes for a StoryFragment through its public fields. A
 * refresh while offline only stops the spinner. Online, it rewinds paging to page 1, resets the
 * scroll listener and adds a page-1 fetch as a new source of the view model's mediator. Confirm
 * dismisses the dialog and pops the back stack; cancel dismisses it and reloads the stories.
 */
package com.bit.obtano.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.app.AlertDialog;
import android.app.Dialog;

import com.bit.obtano.model.request.CategoryListRequest;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import app.core.AppUtils;
import app.sync.ListObserver;
import app.sync.ItemsViewModelG1;

/** Refresh and dialog callbacks of {@link StoryFragment}. */
public final class StoryFragmentCallbacks
        implements SwipeRefreshLayout.OnRefreshListener,
                   ConfirmDialogListener,
                   DialogCancelListener {

    public final StoryFragment fragment;

    public StoryFragmentCallbacks(StoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        StoryFragment frag = fragment;
        // Offline, the spinner is stopped at once because no request will end it.
        if (!AppUtils.isOnline()) {
            frag.binding.refreshLayout.setRefreshing(false);
            return;
        }
        // Page and scroll listener are reset before the fetch so later page loads continue from
        // page 1 rather than from the old position.
        frag.page = 1;
        frag.scrollListener.reset();
        CategoryListRequest request = new CategoryListRequest(frag.requireContext(), frag.preferences);
        ItemsViewModelG1 viewModel = frag.viewModel;
        // Each refresh adds another source to liveData, and ListObserver kind 0 handles its
        // result.
        viewModel.liveData.addSource(viewModel.repository.fetch(request, 1), new ListObserver(viewModel, 0));
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        StoryFragment frag = fragment;
        // A null dialog is skipped, and navigation still happens.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Navigates back.
        androidx.navigation.fragment.NavHostFragment.findNavController(frag).popBackStack();
    }

    @Override
    public void onCancel(Dialog dialog) {
        StoryFragment frag = fragment;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Dismissing first, then loading again, retries the story request.
        frag.loadStories();
    }
}

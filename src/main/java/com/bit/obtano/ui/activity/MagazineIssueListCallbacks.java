/*
 * Handles pull-to-refresh and the two buttons of an error dialog for the issue list screen, acting
 * on the activity's page, adapter and view model.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import app.core.AppUtils;
import app.sync.FeedViewModel;
import app.sync.ListUpdateObserver;

import com.bit.obtano.model.request.SubCategoryPageRequest;

import com.bit.obtano.ui.fragment.RefreshListener;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class MagazineIssueListCallbacks implements
        RefreshListener,
        ConfirmDialogListener,
        DialogCancelListener {

    public final MagazineIssueListActivity activity;

    public MagazineIssueListCallbacks(MagazineIssueListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!AppUtils.isNetworkAvailable()) {
            activity.binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            activity.page = 1;
            activity.adapter.reset();
            var request = new SubCategoryPageRequest(activity, activity.appPreferences, activity.magazineId, activity.subCategoryId, activity.page);
            FeedViewModel feedViewModel = activity.viewModel;
            feedViewModel.issues.addSource(feedViewModel.repository.fetchIssues(request), new ListUpdateObserver(feedViewModel, 1));
        }
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        activity.finish();
    }

    @Override
    public void onCancel(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.loadIssues();
    }
}

/*
 * Serves pull-to-refresh and the retry dialog for the newspaper issue list. When online, a refresh
 * sets page to 1, resets the scroll listener and adds the repository's issue source to the
 * screen's view model mediator; when offline it only stops the spinner. Confirm finishes the
 * screen, and cancel reloads through loadIssues.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import com.bit.obtano.model.request.CategoryPageRequest;
import app.core.AppUtils;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import com.bit.obtano.ui.fragment.RefreshListener;
import app.sync.CatalogViewModel;
import app.sync.ListResetObserver;

public final class NewspaperIssueListCallbacks
        implements RefreshListener, ConfirmDialogListener, DialogCancelListener {

    public final NewspaperIssueListActivity activity;

    public NewspaperIssueListCallbacks(NewspaperIssueListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        int flag = NewspaperIssueListActivity.DEFAULT_FLAG;
        if (!AppUtils.isOnline()) {
            activity.binding.swipeRefresh.setRefreshing(false);
        } else {
            // Start again from the first page
            activity.page = 1;
            activity.scrollListener.reset();
            // Here the page travels inside CategoryPageRequest, so page must already be 1 when the
            // request is built.
            CategoryPageRequest request = new CategoryPageRequest(activity, activity.appPreferences,
                    activity.subCategoryId, activity.page);
            CatalogViewModel viewModel = activity.viewModel;
            // ListResetObserver gets 0 here, while PageLoadListener passes 1 when it loads the
            // next page.
            viewModel.liveData.addSource(viewModel.repository.loadNewspaperIssues(request), new ListResetObserver(viewModel, 0));
        }
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        int flag = NewspaperIssueListActivity.DEFAULT_FLAG;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.finish();
    }

    @Override
    public void onCancel(Dialog dialog) {
        int flag = NewspaperIssueListActivity.DEFAULT_FLAG;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.loadIssues();
    }
}

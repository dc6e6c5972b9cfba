/*
 * Serves pull-to-refresh and the retry dialog for the category book screen. When online, a refresh
 * sets page to 1, resets the scroll listener and adds the repository's category book source for
 * page 1 to the category view model's mediator; when offline it only stops the spinner. Confirming
 * a dialog finishes the screen, and cancelling it reloads through loadBooks.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import com.bit.obtano.model.request.SubCateRentRequest;
import app.core.AppUtils;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import com.bit.obtano.ui.fragment.RefreshListener;
import app.sync.BookmarkViewModel;
import app.sync.ListSwapObserver;

public final class BookByCategoryCallbacks
        implements RefreshListener, ConfirmDialogListener, DialogCancelListener {

    public final BookByCategoryActivity activity;

    public BookByCategoryCallbacks(BookByCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        int flag = BookByCategoryActivity.DEFAULT_FLAG;
        // No request is made offline, so page and the scroll position stay as they were.
        if (!AppUtils.isOnline()) {
            activity.binding.swipeRefresh.setRefreshing(false);
        } else {
            // Start again from the first page
            activity.page = 1;
            activity.scrollListener.reset();
            SubCateRentRequest request = new SubCateRentRequest(activity, activity.appPreferences,
                    activity.subCategoryId, activity.userSession.getPageType());
            BookmarkViewModel viewModel = activity.categoryBooksViewModel;
            int page = activity.page;
            // ListSwapObserver gets 0 here, while PageLoadListener passes 1 for later pages; each
            // refresh adds a new source to the same mediator.
            viewModel.liveData.addSource(viewModel.repository.loadBooksByCategory(request, page), new ListSwapObserver(viewModel, 0));
        }
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        int flag = BookByCategoryActivity.DEFAULT_FLAG;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.finish();
    }

    @Override
    public void onCancel(Dialog dialog) {
        int flag = BookByCategoryActivity.DEFAULT_FLAG;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cancel retries loading rather than leaving the screen.
        activity.loadBooks();
    }
}

/*
 * Handles confirmation of a direct single-book purchase from IssueDetailActivity. On confirm it
 * closes the prompt and shows the loading dialog. It then sends a TopUpRequest tagged
 * "direct_book" with this book's id and token, and the response is observed by
 * IssueResponseObserver in mode 3.
 */
package com.bit.obtano.ui.activity;

import android.app.Dialog;

import com.bit.obtano.R;
import com.bit.obtano.model.request.TopUpRequest;

import callbacks.ConfirmDialogListener;

public final class DirectBookPurchaseListener implements ConfirmDialogListener {
    public final int bookId;
    public final String bookToken;
    public final IssueDetailActivity activity;

    public DirectBookPurchaseListener(IssueDetailActivity activity, int bookId, String bookToken) {
        this.activity = activity;
        this.bookId = bookId;
        this.bookToken = bookToken;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        final int DEFAULT_CODE = IssueDetailActivity.DEFAULT_MODE;
        if (dialog != null) {
            dialog.dismiss();
        }

        activity.getLoadingDialog().W(activity.getResources().getString(R.string.loadingPlease), true);
        // issueCategory is read at confirm time; it is filled asynchronously by
        // IssueDetailDialogListener.onComplete, so if that task has not finished or failed, the
        // request carries whatever value the field held before.
        final TopUpRequest request = new TopUpRequest(activity, activity.appPreferences, bookId, bookToken, "direct_book", activity.issueCategory);
        // The observer is bound to the activity's lifecycle, so it stops receiving once the
        // activity is destroyed.
        activity.miscViewModel.fetch(request).observe(activity, new IssueResponseObserver(activity, 3));
    }
}

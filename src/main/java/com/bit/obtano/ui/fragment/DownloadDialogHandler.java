/*
 * Handles the confirm button of a dialog that a series-collection fragment shows for one
 * downloadable item, with kind choosing the action. Kind 0 closes both dialogs and, when the
 * network is up, builds a book record from the item and sends a purchase request whose live result
 * goes to a DownloadResponseObserver; offline, it shows a message dialog instead. Any other kind
 * closes the dialogs and removes the item: its two session entries, a view model update and its
 * files. Kind 0 observes with the fragment's view lifecycle owner, so it needs the fragment's view
 * to exist.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.BookBySeriesCollectionFragment;
import android.app.Dialog;
import android.content.DialogInterface;

import com.bit.obtano.R;
import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.request.PurchaseRequest;
import com.bit.obtano.ui.activity.DismissDialogListener;

import app.core.AppUtils;
import app.core.SessionPrefs;
import app.ui.PlayerController;
import callbacks.ConfirmDialogListener;
import app.model2.DownloadInfo;

public final class DownloadDialogHandler implements ConfirmDialogListener {
    /**
     * 0 starts a purchase and download of item; any other value deletes the item instead.
     */
    public final int kind;
    public final BookBySeriesCollectionFragment fragment;
    /**
     * The dialog this confirm dialog was opened from; both it and the dialog passed to onConfirm
     * are closed, and either may be null.
     */
    public final DialogInterface dialog;
    public final DownloadInfo item;

    public DownloadDialogHandler(
            BookBySeriesCollectionFragment bookBySeriesCollectionFragment,
            Dialog dialog,
            DownloadInfo downloadInfo, final int kind) {
        this.kind = kind;
        this.fragment = bookBySeriesCollectionFragment;
        this.dialog = dialog;
        this.item = downloadInfo;
    }

    @Override
    public final void onConfirm(Dialog dialog) {
        switch (kind) {
            case 0:
                {
                    BookBySeriesCollectionFragment bookBySeriesCollectionFragment = this.fragment;
                    DialogInterface parentDialog = this.dialog;
                    if (parentDialog != null) {
                        parentDialog.dismiss();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The dialogs are closed before the network check, so offline the user is left
                    // with only the need-internet message.
                    if (!AppUtils.isNetworkAvailable()) {
                        new PlayerController(bookBySeriesCollectionFragment.getContext(), true, bookBySeriesCollectionFragment.getString(R.string.ok), new DismissDialogListener(21))
                                .showDialog(bookBySeriesCollectionFragment.getString(R.string.need_internet));
                    } else {
                        DownloadInfo downloadInfo = item;
                        // "sample" items use the sample link preference with the issue id appended
                        // as a last path segment, so issue 42 gives the stored base followed by
                        // "/42"; every other download type uses the transaction link with no id
                        // added.
                        String link = "sample".equals(downloadInfo.getDownloadType())
                                ? bookBySeriesCollectionFragment.preferences.getString("sample_download_link_epub",
                                "https://portal.example/app/api_v3_reader/sample_download_with_epub") + "/" + downloadInfo.getIssueId()
                                : bookBySeriesCollectionFragment.preferences.getString("transaction_link_epub", "https://api.reader.example/api/transaction");
                        // The book record copies the item's id, both names and prefix, and is
                        // handed to the observer together with the purchase response.
                        BookDetail bookDetail = new BookDetail();
                        bookDetail.setBookUniqIdx(downloadInfo.getIssueId());
                        bookDetail.setBookName(downloadInfo.getIssueName());
                        bookDetail.setBookNameUnicode(downloadInfo.getIssueNameUnicode());
                        bookDetail.setPrefixCode(downloadInfo.getPrefix());
                        // The loading dialog is created on first use and kept on the fragment, so
                        // later confirms reuse the same instance.
                        if (bookBySeriesCollectionFragment.loadingDialog == null) {
                            bookBySeriesCollectionFragment.loadingDialog = new android.support.v4.media.session.F_2(bookBySeriesCollectionFragment.getContext(), bookBySeriesCollectionFragment.prefUtil);
                        }
                        bookBySeriesCollectionFragment.loadingDialog.W(bookBySeriesCollectionFragment.getResources().getString(R.string.loading_info_wait), true);
                        // The request carries the issue id, the user id from session prefs, an
                        // empty string and "1"; observing with the view lifecycle owner drops the
                        // observer when the fragment's view is destroyed.
                        bookBySeriesCollectionFragment.collectionViewModel.purchaseBook(link, new PurchaseRequest(bookBySeriesCollectionFragment.getContext(), bookBySeriesCollectionFragment.preferences, downloadInfo.getIssueId(), bookBySeriesCollectionFragment.prefUtil.getUserId(), "", "1"))
                                .observe(bookBySeriesCollectionFragment.getViewLifecycleOwner(), new DownloadResponseObserver(bookBySeriesCollectionFragment, downloadInfo, bookDetail, 1));
                    }
                    return;
                }
            default:
                {
                    BookBySeriesCollectionFragment bookBySeriesCollectionFragment2 = this.fragment;
                    DialogInterface parentDialog = this.dialog;
                    if (parentDialog != null) {
                        parentDialog.dismiss();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    SessionPrefs sessionPrefs = bookBySeriesCollectionFragment2.prefUtil;
                    DownloadInfo downloadInfo2 = this.item;
                    // Removal goes in this order: the book entry, then the encrypted entry, then
                    // markPurchased with the issue id and download type, and last the files on
                    // disk.
                    sessionPrefs.removeBookEntry(downloadInfo2.getIssueId());
                    bookBySeriesCollectionFragment2.prefUtil.removeEncryptedEntry(downloadInfo2.getIssueId());
                    bookBySeriesCollectionFragment2.seriesViewModel.markPurchased(downloadInfo2.getIssueId(), downloadInfo2.getDownloadType());
                    AppUtils.deleteBookFiles(downloadInfo2.getIssueId());
                    return;
                }
        }
    }
}

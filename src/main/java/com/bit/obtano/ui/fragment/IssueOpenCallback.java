/*
 * Handles the confirm and cancel buttons of a dialog about one DownloadInfo item shown from
 * BookBySeriesCollectionFragment. Each handler first dismisses the dialog. onCancel always opens a
 * follow-up dialog. onConfirm opens a similar dialog when the issue is unavailable, or else opens
 * the book: PDFs in PDFReaderActivity, viewable samples in BookViewActivity, and downloadable
 * EPUBs by extracting an archive watched by BookOpenObserver. The fragment's loadingDialog field
 * is shared state that this class creates once and reuses.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.BookBySeriesCollectionFragment;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.media.session.ProgressHelper;
import android.text.TextUtils;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.reader.epub.BookViewActivity;
import com.bit.obtano.reader.epub.EpubBook;
import com.bit.obtano.reader.pdf.PDFReaderActivity;
import com.bit.obtano.ui.activity.DismissDialogListener;

import app.ui.PlayerController;
import app.model2.DownloadInfo;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import app.core.AppUtils;

public final class IssueOpenCallback implements ConfirmDialogListener, DialogCancelListener {
    public final BookBySeriesCollectionFragment fragment;
    public final DownloadInfo issueItem;

    public IssueOpenCallback(BookBySeriesCollectionFragment fragment, DownloadInfo issueItem) {
        this.fragment = fragment;
        this.issueItem = issueItem;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        // A null dialog is skipped here, but the follow-up dialog is still shown and the handler
        // receives the same null reference.
        if (dialog != null) {
            dialog.dismiss();
        }
        PlayerController toast = new PlayerController(fragment.getContext(), true,
                fragment.getResources().getString(2132017330),
                new DownloadDialogHandler(fragment, dialog, issueItem, 1)
        );
        String accessDenied = fragment.getResources().getString(android.R.string.cancel);
        DismissDialogListener listener = new DismissDialogListener(20);
        toast.cancelText = accessDenied;
        toast.cancelListener = listener;
        toast.showDialog(AppUtils.buildMessage(fragment.prefUtil, fragment.getResources().getString(2132017310)));
    }

    @Override
    public void onConfirm(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        DownloadInfo item = this.issueItem;
        // An unavailable issue gets a dialog instead, and none of the reader paths below run.
        if (!AppUtils.isAvailable(item.getIssueId())) {
            PlayerController d = new PlayerController(fragment.getContext(), true,
                    fragment.getResources().getString(2132017340),
                    new DownloadDialogHandler(fragment, dialog, item, 0)
            );
            String accessDenied = fragment.getResources().getString(android.R.string.cancel);
            DismissDialogListener listener = new DismissDialogListener(24);
            d.cancelText = accessDenied;
            d.cancelListener = listener;
            d.showDialog(AppUtils.buildMessage(fragment.prefUtil, fragment.getResources().getString(2132017606)));
        } else {
            BookDetail book = new BookDetail();
            book.setBookUniqIdx(item.getIssueId());
            book.setPrefixCode(item.getPrefix());
            book.setKeyhash(item.getKeyhash());

            if (AppUtils.isPdf(item.getIssueId())) {
                String readingIssueType;
                String downloadType =item.getDownloadType();
                // The reading type follows the download type: sample gives sample_bok, rent gives
                // rent_bok, and anything else, including null, gives sell_bok, since equals on the
                // literal tolerates null.
                if ("sample".equals(downloadType)) {
                    readingIssueType = "sample_bok";
                } else if ("rent".equals(downloadType)) {
                    readingIssueType = "rent_bok";
                } else {
                    readingIssueType = "sell_bok";
                }

                Intent readNow = new Intent(fragment.getContext(), PDFReaderActivity.class);
                readNow.putExtra("download_type", item.getDownloadType());
                readNow.putExtra("issue_id", item.getIssueId());
                readNow.putExtra("issue_prefix", item.getPrefix());
                readNow.putExtra("reading_issue_type", readingIssueType);
                readNow.putExtra("issue_keyhash", item.getKeyhash());
                fragment.startActivity(readNow);
            } else if ("sample".equals(item.getDownloadType())) {
                if (AppUtils.isBookViewable(item.getIssueId())) {
                    Intent bookIntent = new Intent(fragment.getContext(), BookViewActivity.class);
                    bookIntent.putExtra("issue", book);
                    fragment.startActivity(bookIntent);
                }
            } else if (AppUtils.canDownload(item.getIssueId())) {
                if (fragment.getContext() != null) {
                    // Created on first need and kept on the fragment, so later opens reuse the
                    // same progress dialog.
                    if (fragment.loadingDialog == null) {
                        fragment.loadingDialog = new ProgressHelper(fragment.getContext(), fragment.prefUtil);
                    }
                    fragment.loadingDialog.showDialog(fragment.getResources().getString(2132017479), true);
                    // Both paths are keyed by the book id. For example, id 42 gives
                    // .../obtano/42.zip, extracted into .../obtano/epub/42.
                    String zipPath = "/data/data/com.bit.obtano/obtano/" + book.getBookUniqIdx() + ".zip";
                    String destDir = "/data/data/com.bit.obtano/obtano/epub/" + book.getBookUniqIdx();
                    String password;
                    // A null or empty keyhash selects the one-argument form that gets only the
                    // prefix; otherwise the two-argument form also receives the keyhash.
                    if (android.text.TextUtils.isEmpty(book.getKeyhash())) {
                        password = AppUtils.getEpubPassword(book.getPrefixCode());
                    } else {
                        password = AppUtils.getEpubPassword(book.getPrefixCode(), book.getKeyhash());
                    }
                    EpubBook epubBook = new EpubBook(fragment.getContext(), zipPath, destDir, password);
                    // The observer, given the fragment and the book, is added before extraction
                    // starts, so it is in place for whatever EpubBook reports.
                    epubBook.addObserver(new BookOpenObserver(fragment, book, 0));
                    epubBook.startExtraction();
                }
            }
        }
    }
}

/*
 * Handles both dialog buttons and the EPUB extraction result for one downloaded issue. onConfirm
 * picks a reader: a PDF on the device goes straight to the PDF reader, and a sample download opens
 * the EPUB viewer when the sample exists. Otherwise the EPUB zip is unpacked with a password
 * derived from the prefix and keyhash, and update opens the viewer once extraction reports back.
 * onCancel clears the issue's session entries, queues a DbSaveTask and deletes the files.
 */
package com.bit.wunzin.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.reader.epub.BookViewActivity;
import com.bit.obtano.reader.epub.EpubBook;
import com.bit.obtano.reader.pdf.PDFReaderActivity;
import com.bit.obtano.ui.fragment.ReferralFragment;

import java.util.Observable;
import java.util.Observer;

import app.callback.AppDataStore;
import app.callback.DbSaveTask;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.model2.DownloadInfo;
import app.sync.ReferralViewModel;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

/**
 * The buttons of the dialog of a bought magazine or book (ReferralFragment): "read" opens the
 * downloaded issue (PDF, sample or unpacked EPUB), "delete" removes it from the device and
 * records the removal. Kind 1 is the read listener, kind 2 the delete listener; either button
 * closes the dialog.
 */
public final class ReferralDialogListener implements ConfirmDialogListener, DialogCancelListener, Observer {

    public final ReferralFragment fragment;
    public final DownloadInfo issue;
    public final int kind;
    /** The book being unpacked, told to the reader once {@link #update} hears the unpacking ended. */
    private BookDetail openedBook;

    public ReferralDialogListener(ReferralFragment fragment, DownloadInfo issue, int kind) {
        this.fragment = fragment;
        this.issue = issue;
        this.kind = kind;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ReferralFragment fragment = this.fragment;
        DownloadInfo issue = this.issue;
        // Only book and magazine rows are opened; any other type just closes the dialog.
        if (!"book".equals(issue.getType()) && !"magazine".equals(issue.getType())) {
            return;
        }
        // The detail carries the id, prefix and keyhash that the viewer and the password helpers
        // need.
        BookDetail bookDetail = new BookDetail();
        bookDetail.setBookUniqIdx(issue.getIssueId());
        bookDetail.setPrefixCode(issue.getPrefix());
        bookDetail.setKeyhash(issue.getKeyhash());
        String bookId = issue.getIssueId();
        // The PDF check comes first, so an issue that has both a PDF and an EPUB opens as a PDF.
        if (AppUtils.hasPdf(bookId)) {
            Intent intent = new Intent(fragment.getContext(), PDFReaderActivity.class);
            intent.putExtra("download_type", issue.getDownloadType());
            intent.putExtra("issue_id", issue.getIssueId());
            intent.putExtra("issue_prefix", issue.getPrefix());
            intent.putExtra("issue_keyhash", issue.getKeyhash());
            fragment.startActivity(intent);
        } else if ("sample".equals(issue.getDownloadType())) {
            if (AppUtils.hasSample(bookId)) {
                Intent intent = new Intent(fragment.getContext(), BookViewActivity.class);
                intent.putExtra("issue", bookDetail);
                fragment.startActivity(intent);
            }
        } else if (AppUtils.hasEpub(bookId) && fragment.getContext() != null) {
            // The progress dialog is created once and reused on later opens.
            if (fragment.loadingDialog == null) {
                fragment.loadingDialog = new F_2(fragment.getContext(), fragment.localeHelper);
            }
            fragment.loadingDialog.W(fragment.getResources().getString(2132017479), true);
            // Both paths are built from the issue id: the zip in the app's data folder, and a
            // per-issue epub folder as the target.
            String zipFilePath = "/data/data/com.bit.obtano/obtano/" + bookId + ".zip";
            String destFolderPath = "/data/data/com.bit.obtano/obtano/epub/" + bookId;
            // An empty keyhash selects the password derived from the prefix alone; otherwise the
            // prefix and keyhash are used together.
            String password = TextUtils.isEmpty(bookDetail.getKeyhash()) ? AppUtils.passwordForPrefix(bookDetail.getPrefixCode())
                    : AppUtils.passwordForKeyhash(bookDetail.getPrefixCode(), bookDetail.getKeyhash());
            EpubBook epubBook = new EpubBook(fragment.getContext(), zipFilePath, destFolderPath, password);
            // Stored before extraction starts, so update can hand it to the viewer.
            openedBook = bookDetail;
            // Registers before startExtraction, so a notification sent while extracting still
            // reaches update.
            epubBook.addObserver(this);
            epubBook.startExtraction();
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ReferralFragment fragment = this.fragment;
        DownloadInfo issue = this.issue;
        SessionPrefs sessionPrefs = fragment.localeHelper;
        // Both session entries for the id are removed before the database task is queued and the
        // files are deleted.
        sessionPrefs.removeBookEntry(issue.getIssueId());
        sessionPrefs.removeEncryptedEntry(issue.getIssueId());
        ReferralViewModel viewModel = fragment.referralViewModel;
        String referCode = viewModel.preferences.getString("refer_code", "");
        AppDataStore store = viewModel.repository;
        // The save task runs on the store's executor with the refer code from preferences (empty
        // when unset) and the flag 1. The file deletion below runs immediately and does not wait
        // for it.
        store.executor.execute(new DbSaveTask(store, issue.getIssueId(), issue.getDownloadType(), referCode, 1));
        AppUtils.deleteBook(issue.getIssueId());
    }

    /** The EPUB finished unpacking: the progress closes and the reader opens. */
    @Override
    public void update(Observable observable, Object arg) {
        // Closes the progress dialog if one was created, then opens the viewer with the book that
        // onConfirm stored.
        F_2 progressDialog = fragment.loadingDialog;
        if (progressDialog != null) {
            progressDialog.C();
        }
        Intent intent = new Intent(fragment.getContext(), BookViewActivity.class);
        intent.putExtra("issue", openedBook);
        fragment.startActivity(intent);
    }
}

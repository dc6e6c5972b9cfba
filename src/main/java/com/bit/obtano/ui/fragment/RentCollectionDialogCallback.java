/*
 * Handles the dialog buttons for one downloaded issue shown in RentCollectionFragment. onCancel
 * closes the current dialog and opens a confirmation through PlayerController whose callback has
 * kind 0. onConfirm with kind 0 removes the issue's SessionPrefs entries, queues a DbSaveTask on
 * the store's executor and calls AppUtils.deleteBook. Any other kind opens a "book" issue: in the
 * PDF reader when hasPdf is true, in BookViewActivity for an available sample, or by extracting
 * its EPUB archive when hasEpub is true.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;

import app.callback.AppDataStore;
import app.callback.DbSaveTask;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.model2.DownloadInfo;
import app.sync.ReferCodeViewModel;
import app.ui.PlayerController;
import com.bit.obtano.model.BookDetail;
import com.bit.obtano.reader.epub.BookViewActivity;
import com.bit.obtano.reader.epub.EpubBook;
import com.bit.obtano.reader.pdf.PDFReaderActivity;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

public final class RentCollectionDialogCallback implements ConfirmDialogListener, DialogCancelListener {

    /**
     * kind picks the onConfirm branch: 0 removes the issue, and every other value opens it.
     */
    public final int kind;
    public final RentCollectionFragment fragment;
    public final DownloadInfo issue;

    public RentCollectionDialogCallback(RentCollectionFragment fragment, DownloadInfo issue, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.issue = issue;
    }

    @Override
    public void onCancel(final AlertDialog dialog) {
        // Deleting closes the first dialog and opens a second one. That dialog's callback has
        // kind 0, so its OK runs the removal branch.
        RentCollectionFragment fragment = this.fragment;
        if (dialog != null) {
            dialog.dismiss();
        }
        String title = fragment.getResources().getString(2132017330);
        PlayerController controller = new PlayerController(fragment.getContext(), true, title,
                new RentCollectionDialogCallback(fragment, this.issue, 0));
        String cancelText = fragment.getResources().getString(android.R.string.cancel);
        // Cancel in the second dialog goes to a CancelClickListener built with the tag 11.
        CancelClickListener cancelListener = new CancelClickListener(11);
        controller.cancelText = cancelText;
        controller.cancelListener = cancelListener;
        String buttonText = fragment.getResources().getString(2132017310);
        // The confirm button label is localized through the fragment's repository before
        // showDialog receives it.
        buttonText = AppUtils.localizeLabel(fragment.repository, buttonText);
        controller.showDialog(buttonText);
    }

    @Override
    public void onConfirm(Dialog dialog) {
        switch(this.kind) {
            case 0: {
                RentCollectionFragment fragment = this.fragment;
                // A null dialog is allowed; the removal below still runs.
                if (dialog != null) {
                    dialog.dismiss();
                }
                SessionPrefs sessionPrefs = fragment.repository;
                DownloadInfo issue = this.issue;
                // The two SessionPrefs removals run on this thread, while the DbSaveTask below
                // runs later on the store's executor.
                sessionPrefs.removeBookEntry(issue.getIssueId());
                fragment.repository.removeEncryptedEntry(issue.getIssueId());
                ReferCodeViewModel referCodeViewModel = fragment.referCodeViewModel;
                String issueId = issue.getIssueId();
                String downloadType = issue.getDownloadType();
                // If no refer code is stored, the task gets the default empty string.
                String referCode = referCodeViewModel.preferences.getString("refer_code", "");
                AppDataStore store = referCodeViewModel.store;
                DbSaveTask saveTask = new DbSaveTask(store, issueId, downloadType, referCode, 1);
                store.executor.execute(saveTask);
                // deleteBook runs right after the task is queued and does not wait for it to
                // finish.
                AppUtils.deleteBook(issue.getIssueId());
                return;
            }
            default: {
                RentCollectionFragment fragment = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                DownloadInfo issue = this.issue;
                // The literal-first equals also handles a null type. Only the type "book" opens
                // anything; other types just close the dialog.
                if ("book".equals(issue.getType())) {
                    // This BookDetail carries the issue's id, prefix and keyhash to the sample
                    // reader and to the EPUB password choice.
                    BookDetail bookDetail = new BookDetail();
                    bookDetail.setBookUniqIdx(issue.getIssueId());
                    bookDetail.setPrefixCode(issue.getPrefix());
                    bookDetail.setKeyhash(issue.getKeyhash());

                    String bookIdx = issue.getIssueId();
                    // A PDF takes precedence: when hasPdf is true, the sample and EPUB checks
                    // never run.
                    if (AppUtils.hasPdf(bookIdx)) {
                        Intent intent = new Intent(fragment.getContext(), PDFReaderActivity.class);
                        intent.putExtra("download_type", issue.getDownloadType());
                        intent.putExtra("issue_id", issue.getIssueId());
                        intent.putExtra("issue_prefix", issue.getPrefix());
                        intent.putExtra("issue_keyhash", issue.getKeyhash());

                        fragment.startActivity(intent);
                    } else {
                        String bookPath = issue.getDownloadType();
                        // Comparing from the literal side keeps a null download type from
                        // throwing; null counts as not a sample.
                        boolean isFree = "sample".equals(bookPath);
                        String bookUniqIdx = issue.getIssueId();
                        if (isFree) {
                            // A sample for which hasSample is false opens nothing.
                            if (AppUtils.hasSample(bookUniqIdx)) {
                                Intent intent = new Intent(fragment.getContext(), BookViewActivity.class);
                                intent.putExtra("issue", bookDetail);

                                fragment.startActivity(intent);
                            }
                        } else if (AppUtils.hasEpub(bookUniqIdx) && fragment.getContext() != null) {
                            // Created once per fragment and reused on later opens.
                            if (fragment.progressDialog == null) {
                                fragment.progressDialog = new F_2(fragment.getContext(), fragment.repository);
                            }
                            String displayMessage = fragment.getResources().getString(2132017479);
                            fragment.progressDialog.W(displayMessage, true);

                            // For issue id "abc", the archive is read from .../obtano/abc.zip and
                            // extracted into .../obtano/epub/abc.
                            String zipFilePath = "/data/data/com.bit.obtano/obtano/" + bookDetail.getBookUniqIdx() + ".zip";
                            String destFolderPath = "/data/data/com.bit.obtano/obtano/epub/" + bookDetail.getBookUniqIdx();
                            // A null or empty keyhash selects the prefix-only password; otherwise
                            // both the prefix and the keyhash feed it.
                            String password = TextUtils.isEmpty(bookDetail.getKeyhash()) ? AppUtils.passwordForPrefix(bookDetail.getPrefixCode()) :
                                    AppUtils.passwordForKeyhash(bookDetail.getPrefixCode(), bookDetail.getKeyhash());
                            EpubBook epubBook = new EpubBook(fragment.getContext(), zipFilePath, destFolderPath, password);
                            // The observer is added before startExtraction, so any notification
                            // that extraction sends reaches BookOpenObserver.
                            epubBook.addObserver(new BookOpenObserver(fragment, bookDetail, 3));
                            epubBook.startExtraction();
                        }
                    }
                }
                return;
            }
        }
    }
}

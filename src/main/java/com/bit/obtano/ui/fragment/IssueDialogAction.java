/*
 * Handles dialog callbacks for one book issue shown in GridListFragment, with the action chosen at
 * construction deciding what a confirm does. Action 0 opens the issue, or offers a download if it
 * is not on the device. Action 2 downloads through the fragment's purchase view model. Any other
 * value deletes the issue's saved data and files. Instances chain: a cancel offers a delete
 * confirmation backed by an action-3 instance, and the open path builds its download offer with an
 * action-2 instance. Every path dismisses the incoming dialog first, when there is one.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.request.PurchaseRequest;
import com.bit.obtano.reader.epub.BookViewActivity;
import com.bit.obtano.reader.epub.EpubBook;
import com.bit.obtano.reader.pdf.PDFReaderActivity;
import com.bit.obtano.ui.activity.DismissDialogListener;

import app.ui.PlayerController;
import app.model2.DownloadInfo;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import app.core.AppUtils;
import app.core.SessionPrefs;

public final class IssueDialogAction implements ConfirmDialogListener, DialogCancelListener {

    public final GridListFragment fragment;
    public final DownloadInfo issue;
    public final int action;  // 0 = open, 2 = download, anything else = delete

    public IssueDialogAction(GridListFragment fragment, DownloadInfo issue, int action) {
        this.action = action;
        this.fragment = fragment;
        this.issue = issue;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        GridListFragment fragment = this.fragment;
        // The dialog may be null, so it is dismissed only when present.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Action 3 matches no case, so confirming this dialog runs the delete branch.
        PlayerController confirmDialog = new PlayerController(fragment.getContext(), true,
                fragment.getResources().getString(2132017330), new IssueDialogAction(fragment, this.issue, 3));
        String cancelText = fragment.getResources().getString(android.R.string.cancel);
        DismissDialogListener dismissListener = new DismissDialogListener(27);
        confirmDialog.negativeText = cancelText;
        confirmDialog.negativeListener = dismissListener;
        confirmDialog.showDialog(AppUtils.localizeMessage(fragment.repository,
                fragment.getResources().getString(2132017310)));
    }

    @Override
    public void onConfirm(Dialog dialog) {
        switch (this.action) {
            case 0: {
                GridListFragment fragment = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                DownloadInfo issue = this.issue;
                // An issue that is not on the device gets a download offer. Confirming it runs the
                // action-2 branch of a new instance.
                if (!AppUtils.isIssueDownloaded(issue.getIssueId())) {
                    PlayerController downloadDialog = new PlayerController(fragment.getContext(), true,
                            fragment.getResources().getString(2132017340), new IssueDialogAction(fragment, issue, 2));
                    String cancelText = fragment.getResources().getString(android.R.string.cancel);
                    DismissDialogListener dismissListener = new DismissDialogListener(26);
                    downloadDialog.negativeText = cancelText;
                    downloadDialog.negativeListener = dismissListener;
                    downloadDialog.showDialog(AppUtils.localizeMessage(fragment.repository,
                            fragment.getResources().getString(2132017606)));
                } else {
                    // These three fields are all the epub path below needs to locate and unlock
                    // the files.
                    BookDetail book = new BookDetail();
                    book.setIssueId(issue.getIssueId());
                    book.setIssuePrefix(issue.getIssuePrefix());
                    book.setKeyHash(issue.getKeyHash());
                    if (AppUtils.isPdfIssue(issue.getIssueId())) {
                        String downloadType = issue.getDownloadType();
                        // The literals are compared first, so a null type is handled. For example,
                        // "sample" gives sample_bok, "rent" gives rent_bok, and anything else,
                        // including null, gives sell_bok.
                        String readingType = "sample".equals(downloadType) ? "sample_bok"
                                : "rent".equals(downloadType) ? "rent_bok" : "sell_bok";
                        Intent intent = new Intent(fragment.getContext(), PDFReaderActivity.class);
                        intent.putExtra("download_type", downloadType);
                        intent.putExtra("issue_id", issue.getIssueId());
                        intent.putExtra("issue_prefix", issue.getIssuePrefix());
                        intent.putExtra("reading_issue_type", readingType);
                        intent.putExtra("issue_keyhash", issue.getKeyHash());
                        fragment.startActivity(intent);
                    } else {
                        boolean isSample = "sample".equals(issue.getDownloadType());
                        String issueId = issue.getIssueId();
                        if (isSample) {
                            // A sample epub opens only when it is already prepared. Otherwise
                            // nothing happens.
                            if (AppUtils.isEpubReady(issueId)) {
                                Intent intent = new Intent(fragment.getContext(), BookViewActivity.class);
                                intent.putExtra("issue", book);
                                fragment.startActivity(intent);
                            }
                        } else if (AppUtils.hasZipFile(issueId) && fragment.getContext() != null) {
                            // Created lazily once and kept on the fragment, so the open and
                            // download paths reuse it.
                            if (fragment.mediaSession == null) {
                                fragment.mediaSession = new F_2(fragment.getContext(), fragment.repository);
                            }
                            fragment.mediaSession.W(fragment.getResources().getString(2132017479), true);
                            // Extract the downloaded epub archive before opening it
                            String zipPath = "/data/data/com.bit.obtano/obtano/" + book.getIssuePrefix() + ".zip";
                            String extractPath = "/data/data/com.bit.obtano/obtano/epub/" + book.getIssuePrefix();
                            // A null or empty key hash falls back to the password derived from the
                            // issue id alone.
                            String password = TextUtils.isEmpty(book.getKeyHash())
                                    ? AppUtils.getDefaultPassword(book.getIssueId())
                                    : AppUtils.getPassword(book.getIssueId(), book.getKeyHash());
                            EpubBook epubBook = new EpubBook(fragment.getContext(), zipPath, extractPath,
                                    password);
                            // The observer is registered before extract, so it is in place for
                            // whatever the extraction reports.
                            epubBook.addObserver(new BookOpenObserver(fragment, book, 1));
                            epubBook.extract();
                        }
                    }
                }
                return;
            }
            case 2: {
                GridListFragment fragment = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Offline, an error dialog is shown and nothing is requested.
                if (!AppUtils.isNetworkAvailable()) {
                    new PlayerController(fragment.getContext(), true, fragment.getString(2132017262),
                            new DismissDialogListener(28))
                            .showDialog(fragment.getString(2132017600));
                } else {
                    DownloadInfo issue = this.issue;
                    // Sample downloads append "/" and the issue id to the stored link. For
                    // example, issue 42 uses the sample link followed by /42. Other downloads use
                    // the transaction link unchanged. Both links have built-in defaults when the
                    // preference is absent.
                    String url = "sample".equals(issue.getDownloadType())
                            ? fragment.preferences.getString("sample_download_link_epub",
                            "https://files.samplehost.example/reader/api_v3_reader/sample_download_with_epub") + "/"
                            + issue.getIssueId()
                            : fragment.preferences.getString("transaction_link_epub",
                            "https://api.bookapp.example/api/transaction");
                    BookDetail book = new BookDetail();
                    book.setIssueId(issue.getIssueId());
                    book.setTitle(issue.getTitle());
                    book.setSubtitle(issue.getSubtitle());
                    book.setIssuePrefix(issue.getIssuePrefix());
                    if (fragment.mediaSession == null) {
                        fragment.mediaSession = new F_2(fragment.getContext(), fragment.repository);
                    }
                    fragment.mediaSession.W(fragment.getResources().getString(2132017479), true);
                    // The result is observed on the fragment's view lifecycle, so this must run
                    // while the fragment has a view.
                    fragment.purchaseViewModel.purchase(url, new PurchaseRequest(fragment.getContext(),
                                    fragment.preferences, issue.getIssueId(), fragment.repository.getUserId(), "", "1"))
                            .observe(fragment.getViewLifecycleOwner(), new DownloadResponseObserver(fragment, issue, book, 2));
                }
                return;
            }
            default: {
                GridListFragment fragment = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Deletion clears the issue and its reading progress from the session prefs, drops
                // the download record, and then removes the files.
                SessionPrefs sessionPrefs = fragment.repository;
                DownloadInfo issue = this.issue;
                sessionPrefs.removeIssue(issue.getIssueId());
                fragment.repository.removeIssueProgress(issue.getIssueId());
                fragment.issueViewModel.removeDownload(issue.getIssueId(), issue.getDownloadType());
                AppUtils.deleteIssueFiles(issue.getIssueId());
                return;
            }
        }
    }
}

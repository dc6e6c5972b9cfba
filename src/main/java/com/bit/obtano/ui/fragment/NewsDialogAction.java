/*
 * Handles dialog callbacks for one newspaper issue shown in VipGridFragment, following the same
 * pattern as the book handler. Action 0 opens the issue, or offers a download if it is missing.
 * Action 2 downloads it. Any other value deletes it. Opening runs the issue task on the fragment's
 * download callback when a zip is present, and otherwise starts the PDF reader as "sell_news".
 * Downloads always use the transaction link, and deletion removes only the download record and the
 * files.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.media.session.F_2;

import com.bit.obtano.model.NewspaperIssue;
import com.bit.obtano.model.request.PurchaseRequest;
import com.bit.obtano.reader.newspaper.IssueDownloadTask;
import com.bit.obtano.reader.pdf.PDFReaderActivity;

import app.ui.PlayerController;
import app.model2.DownloadInfo;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import app.core.AppUtils;
import app.sync.ReferralViewModel;

public final class NewsDialogAction implements ConfirmDialogListener, DialogCancelListener {

    public final VipGridFragment owner;
    public final DownloadInfo issue;
    public final int action;  // 0 = open, 2 = download, anything else = delete

    public NewsDialogAction(VipGridFragment owner, DownloadInfo issue, int action) {
        this.action = action;
        this.owner = owner;
        this.issue = issue;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        VipGridFragment owner = this.owner;
        // The dialog may be null, so it is dismissed only when present.
        if (dialog != null) {
            dialog.dismiss();
        }
        PlayerController confirmDialog = new PlayerController(owner.getContext(), true,
                owner.getResources().getString(2132017330), new NewsDialogAction(owner, this.issue, 3));
        String cancelText = owner.getResources().getString(android.R.string.cancel);
        DialogDismissListener dismissListener = new DialogDismissListener(26);
        confirmDialog.negativeText = cancelText;
        confirmDialog.negativeListener = dismissListener;
        confirmDialog.showDialog(AppUtils.localizeMessage(owner.repository,
                owner.getResources().getString(2132017310)));
    }

    @Override
    public void onConfirm(Dialog dialog) {
        switch (this.action) {
            case 0: {
                VipGridFragment owner = this.owner;
                if (dialog != null) {
                    dialog.dismiss();
                }
                DownloadInfo issue = this.issue;
                // A missing issue gets a download offer backed by an action-2 instance.
                if (!AppUtils.isIssueDownloaded(issue.getIssueId())) {
                    PlayerController downloadDialog = new PlayerController(owner.getContext(), true,
                            owner.getResources().getString(2132017340), new NewsDialogAction(owner, issue, 2));
                    String cancelText = owner.getResources().getString(android.R.string.cancel);
                    DialogDismissListener dismissListener = new DialogDismissListener(25);
                    downloadDialog.negativeText = cancelText;
                    downloadDialog.negativeListener = dismissListener;
                    downloadDialog.showDialog(AppUtils.localizeMessage(owner.repository,
                            owner.getResources().getString(2132017606)));
                } else if (AppUtils.hasZipFile(issue.getIssueId())) {
                    NewspaperIssue newspaperIssue = new NewspaperIssue();
                    newspaperIssue.setIssueId(issue.getIssueId());
                    newspaperIssue.setIssuePrefix(issue.getIssuePrefix());
                    // The task gets the issue through its constructor, so it is executed with an
                    // empty argument array.
                    new IssueDownloadTask(owner.getContext(), newspaperIssue, owner.downloadCallback)
                            .execute(new String[0]);
                } else {
                    Intent intent = new Intent(owner.getContext(), PDFReaderActivity.class);
                    intent.putExtra("download_type", issue.getDownloadType());
                    intent.putExtra("issue_id", issue.getIssueId());
                    intent.putExtra("reading_issue_type", "sell_news");
                    intent.putExtra("issue_prefix", issue.getIssuePrefix());
                    intent.putExtra("issue_keyhash", issue.getKeyHash());
                    owner.startActivity(intent);
                }
                return;
            }
            case 2: {
                VipGridFragment owner = this.owner;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Offline, an error dialog is shown and nothing is requested.
                if (!AppUtils.isNetworkAvailable()) {
                    new PlayerController(owner.getContext(), true, owner.getString(2132017262),
                            new DialogDismissListener(27))
                            .showDialog(owner.getString(2132017600));
                } else {
                    // There is no sample variant here: every newspaper issue uses the same
                    // transaction link, with a built-in default.
                    String url = owner.preferences.getString("transaction_link_epub",
                            "https://api.bookapp.example/api/transaction");
                    NewspaperIssue newspaperIssue = new NewspaperIssue();
                    DownloadInfo issue = this.issue;
                    newspaperIssue.setIssueId(issue.getIssueId());
                    newspaperIssue.setTitle(issue.getTitle());
                    newspaperIssue.setIssuePrefix(issue.getIssuePrefix());
                    // Created lazily once and kept on the fragment for reuse.
                    if (owner.mediaSession == null) {
                        owner.mediaSession = new F_2(owner.getContext(), owner.repository);
                    }
                    owner.mediaSession.W(owner.getResources().getString(2132017479), true);
                    // The result is observed on the fragment's view lifecycle, so this must run
                    // while the fragment has a view.
                    owner.purchaseViewModel.purchase(url, new PurchaseRequest(owner.getContext(), owner.preferences,
                                    issue.getIssueId(), owner.repository.getUserId(), "", "3"))
                            .observe(owner.getViewLifecycleOwner(),
                                    new DownloadResponseObserver(owner, issue, newspaperIssue, 3));
                }
                return;
            }
            default: {
                VipGridFragment owner = this.owner;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ReferralViewModel issueViewModel = owner.issueViewModel;
                DownloadInfo issue = this.issue;
                // Unlike the book handler, no session prefs entries are cleared here. Only the
                // download record and the files go.
                issueViewModel.removeDownload(issue.getIssueId(), issue.getDownloadType());
                AppUtils.deleteIssueFiles(issue.getIssueId());
                return;
            }
        }
    }
}

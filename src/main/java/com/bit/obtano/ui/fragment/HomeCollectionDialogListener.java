/*
 * Dialog callbacks for one downloaded entry in HomeCollectionFragment. onCancel turns a cancel
 * into a second confirmation whose listener has type 1 when this one is 3, and type 0 otherwise.
 * onConfirm with 0 queues a DbSaveTask and deletes the file, with 1 submits through
 * ReferralViewModel and deletes the file, and with any other value opens the entry. After either
 * removal, a current-reading id matching the entry is cleared and the fragment refreshes that
 * section.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.HomeCollectionFragment;
import android.app.AlertDialog;
import android.app.Dialog;

import app.callback.AppDataStore;
import app.callback.DbSaveTask;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import app.model2.DownloadInfo;
import app.core.AppUtils;
import app.sync.ReferCodeViewModel;
import app.sync.ReferralViewModel;
import app.ui.PlayerController;

public final class HomeCollectionDialogListener implements ConfirmDialogListener, DialogCancelListener {
    public final HomeCollectionFragment fragment;
    public final DownloadInfo issue;
    // Selects which action the click performs.
    public final int type;

    public HomeCollectionDialogListener(HomeCollectionFragment homeCollectionFragment, DownloadInfo downloadInfo, int i) {
        this.type = i;
        this.fragment = homeCollectionFragment;
        this.issue = downloadInfo;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        // Only type 3 leads to the ReferralViewModel removal path. Every other type, including 2,
        // leads to the DbSaveTask path.
        switch (this.type) {
            case 3:
                HomeCollectionFragment homeCollectionFragment = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                String string3 = homeCollectionFragment.getResources().getString(2132017331);
                HomeCollectionDialogListener homeCollectionDialogListener = new HomeCollectionDialogListener(homeCollectionFragment, this.issue, 1);
                PlayerController controller = new PlayerController(homeCollectionFragment.getContext(), true, string3, homeCollectionDialogListener);
                String string4 = homeCollectionFragment.getResources().getString(2132017242);
                // Both branches show the same texts and differ only in the follow-up type and the
                // DialogDismissListener id (9 here, 8 below).
                DialogDismissListener dialogDismissListener = new DialogDismissListener(9);
                controller.connectionCallback = string4;
                controller.controllerCallback = dialogDismissListener;
                controller.showDialog(homeCollectionFragment.getResources().getString(2132017310));
                return;
            default:
                HomeCollectionFragment homeCollectionFragment2 = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                String string6 = homeCollectionFragment2.getResources().getString(2132017331);
                HomeCollectionDialogListener homeCollectionDialogListener2 = new HomeCollectionDialogListener(homeCollectionFragment2, this.issue, 0);
                PlayerController controller2 = new PlayerController(homeCollectionFragment2.getContext(), true, string6, homeCollectionDialogListener2);
                String string7 = homeCollectionFragment2.getResources().getString(2132017242);
                DialogDismissListener dialogDismissListener2 = new DialogDismissListener(8);
                controller2.connectionCallback = string7;
                controller2.controllerCallback = dialogDismissListener2;
                controller2.showDialog(homeCollectionFragment2.getResources().getString(2132017310));
                return;
        }
    }

    @Override
    public void onConfirm(Dialog dialog) {
        switch (this.type) {
            case 0:
                HomeCollectionFragment homeCollectionFragment = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The database task is queued before the file is deleted. It runs on the
                // repository's executor, so it may complete after the deletion and after this
                // method returns.
                ReferCodeViewModel referCodeViewModel = homeCollectionFragment.libraryViewModel;
                DownloadInfo downloadInfo = this.issue;
                String issueId = downloadInfo.getIssueId();
                String downloadType = downloadInfo.getDownloadType();
                String referCode = referCodeViewModel.preferences.getString("refer_code", "");
                AppDataStore appDataStore = referCodeViewModel.repository;
                DbSaveTask dbSaveTask = new DbSaveTask(appDataStore, issueId, downloadType, referCode, 1);
                appDataStore.executor.execute(dbSaveTask);
                AppUtils.deleteIssue(downloadInfo.getIssueId());
                // The comparison ignores case, so ids "AB1" and "ab1" match. Only on a match are
                // the stored id cleared and updateCurrentReading called; otherwise the
                // current-reading section is left unchanged.
                if (homeCollectionFragment.sessionManager.appPrefs.getString("CURRENT_READING_ID", "").equalsIgnoreCase(downloadInfo.getIssueId())) {
                    homeCollectionFragment.sessionManager.setCurrentReadingId("");
                    homeCollectionFragment.updateCurrentReading();
                    return;
                }
                return;
            case 1:
                HomeCollectionFragment homeCollectionFragment2 = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ReferralViewModel referralViewModel = homeCollectionFragment2.issueViewModel;
                DownloadInfo downloadInfo2 = this.issue;
                // Here the record goes through submitReferral instead of a DbSaveTask; the
                // deletion and current-reading check match type 0.
                referralViewModel.submitReferral(downloadInfo2.getIssueId(), downloadInfo2.getDownloadType());
                AppUtils.deleteIssue(downloadInfo2.getIssueId());
                if (homeCollectionFragment2.sessionManager.appPrefs.getString("CURRENT_READING_ID", "").equalsIgnoreCase(downloadInfo2.getIssueId())) {
                    homeCollectionFragment2.sessionManager.setCurrentReadingId("");
                    homeCollectionFragment2.updateCurrentReading();
                    return;
                }
                return;
            // Type 2 and every other value behave identically: dismiss, then open the entry.
            case 2:
                HomeCollectionFragment homeCollectionFragment3 = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                homeCollectionFragment3.openIssue(this.issue);
                return;
            default:
                HomeCollectionFragment homeCollectionFragment4 = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                homeCollectionFragment4.openIssue(this.issue);
                return;
        }
    }
}

/*
 * Handles dialog callbacks for one audiobook entry shown in AudioBookCollectionFragment, with each
 * dialog it opens wired to a new instance of this same class. onConfirm branches on type. Type 0
 * opens the detail screen for a file already on disk, or else shows a dialog whose listener has
 * type 2. Type 2 checks the network, shows the fragment's helper and starts a purchase request
 * observed by DownloadResponseObserver with type 0. Any other type deletes the file and queues a
 * DbSaveTask. onCancel ignores type and opens a confirmation dialog whose listener has type 3, so
 * confirming it takes the delete path. Every callback dismisses the incoming dialog first when it
 * is non-null.
 */
package com.bit.obtano.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.media.session.F_2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bit.obtano.model.BookDetail;
import com.bit.obtano.model.request.PurchaseRequest;
import com.bit.obtano.ui.activity.DismissDialogListener;

import app.callback.AppDataStore;
import app.callback.DbSaveTask;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import app.model2.DownloadInfo;
import app.core.AppUtils;
import app.sync.UserPreferencesViewModel;
import app.ui.PlayerController;

/**
 * The same class is reused as the listener for the follow-up dialogs it opens, each time with a
 * different type, so one entry can move through several dialogs in turn.
 */
public final class AudioBookCollectionDialogListener implements ConfirmDialogListener, DialogCancelListener {
    public final AudioBookCollectionFragment fragment;
    /**
     * The download entry every branch acts on; its issue id drives the file check, the navigation
     * arguments, the purchase request and the deletion.
     */
    public final DownloadInfo mIssue;
    // Selects which action the negative click performs.
    public final int type;

    public AudioBookCollectionDialogListener(AudioBookCollectionFragment audioBookCollectionFragment, DownloadInfo downloadInfo, int i) {
        this.type = i;
        this.fragment = audioBookCollectionFragment;
        this.mIssue = downloadInfo;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        // This method never reads type, so cancelling any instance behaves the same: it replaces
        // the dismissed dialog with a confirmation whose listener carries type 3, which onConfirm
        // routes to the default delete branch.
        AudioBookCollectionFragment audioBookCollectionFragment = this.fragment;
        if (dialog != null) {
            dialog.dismiss();
        }
        String string3 = audioBookCollectionFragment.getResources().getString(2132017330);
        AudioBookCollectionDialogListener audioBookCollectionDialogListener = new AudioBookCollectionDialogListener(audioBookCollectionFragment, this.mIssue, 3);
        // The confirm text and the new listener go to the constructor, while the cancel label and
        // a DismissDialogListener are assigned to the controller's fields before showDialog is
        // called.
        PlayerController controller = new PlayerController(audioBookCollectionFragment.getContext(), true, string3, audioBookCollectionDialogListener);
        String string4 = audioBookCollectionFragment.getResources().getString(android.R.string.cancel);
        DismissDialogListener dismissDialogListener = new DismissDialogListener(8);
        controller.connectionCallback = string4;
        controller.controllerCallback = dismissDialogListener;
        controller.showDialog(AppUtils.formatMessage(audioBookCollectionFragment.sessionPrefs, audioBookCollectionFragment.getResources().getString(2132017310)));
    }

    @Override
    public void onConfirm(Dialog dialog) {
        // Type 0 chooses between opening and buying, type 2 performs the purchase, and every other
        // value, including the 3 set by onCancel, deletes the entry.
        switch (this.type) {
            case 0:
                AudioBookCollectionFragment audioBookCollectionFragment = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                DownloadInfo downloadInfo = this.mIssue;
                // An issue already on disk is opened directly. Otherwise a second dialog is shown,
                // and confirming it runs the type 2 purchase branch.
                if (AppUtils.isDownloaded(downloadInfo.getIssueId())) {
                    // The path is built from the issue id, for example id "42" gives
                    // ".../obtano/42.mp3", and is passed as the "url" argument.
                    String issueDownloadPath = "/data/data/com.bit.obtano/obtano/" + downloadInfo.getIssueId() + ".mp3";
                    // The binding root is cast to ConstraintLayout, so a layout whose root is any
                    // other view type throws ClassCastException here.
                    NavController navController = Navigation.findNavController((ConstraintLayout) audioBookCollectionFragment.binding.root);
                    String issueId = downloadInfo.getIssueId();
                    // The action never sets playAudio, so the destination receives playAudio=true
                    // by default.
                    navController.navigate(new AudioBookToDetailAction(issueId, issueDownloadPath));
                    return;
                } else {
                    String string2 = audioBookCollectionFragment.getResources().getString(2132017340);
                    AudioBookCollectionDialogListener audioBookCollectionDialogListener = new AudioBookCollectionDialogListener(audioBookCollectionFragment, downloadInfo, 2);
                    PlayerController controller = new PlayerController(audioBookCollectionFragment.getContext(), true, string2, audioBookCollectionDialogListener);
                    String string3 = audioBookCollectionFragment.getResources().getString(android.R.string.cancel);
                    DismissDialogListener dismissDialogListener = new DismissDialogListener(9);
                    controller.connectionCallback = string3;
                    controller.controllerCallback = dismissDialogListener;
                    controller.showDialog(AppUtils.formatMessage(audioBookCollectionFragment.sessionPrefs, audioBookCollectionFragment.getResources().getString(2132017606)));
                    return;
                }
            case 2:
                AudioBookCollectionFragment audioBookCollectionFragment2 = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Without network, only an error dialog appears: no helper is shown and no request
                // is sent.
                if (!AppUtils.isNetworkAvailable()) {
                    PlayerController controller2 = new PlayerController(audioBookCollectionFragment2.getContext(), true, audioBookCollectionFragment2.getString(2132017262), new DismissDialogListener(10));
                    controller2.showDialog(audioBookCollectionFragment2.getString(2132017600));
                    return;
                }
                // The helper is created on the first purchase and kept on the fragment, so later
                // purchases reuse it and DownloadResponseObserver's type 0 branch can reach the
                // same instance.
                if (audioBookCollectionFragment2.progressHelper == null) {
                    audioBookCollectionFragment2.progressHelper = new F_2(audioBookCollectionFragment2.getContext(), null);
                }
                audioBookCollectionFragment2.progressHelper.W(audioBookCollectionFragment2.getResources().getString(2132017479), true);
                // The endpoint comes from the "transaction_link_epub" preference, with a built-in
                // fallback when that key is absent.
                String string4 = audioBookCollectionFragment2.preferences.getString("transaction_link_epub", "https://api.bookstore.example/api/transaction");
                // This BookDetail copies the id, name and writer from the entry. It is handed to
                // the observer, which forwards it as the "issue" extra to DownloadService on
                // success.
                BookDetail bookDetail = new BookDetail();
                DownloadInfo downloadInfo2 = this.mIssue;
                bookDetail.setIssueId(downloadInfo2.getIssueId());
                bookDetail.setIssueName(downloadInfo2.getIssueName());
                bookDetail.setWriter(downloadInfo2.getWriter());
                // The returned observable is watched with the view lifecycle owner, so responses
                // arriving after the view is gone are not delivered, and type 0 selects the
                // audiobook branch of DownloadResponseObserver.
                audioBookCollectionFragment2.purchaseViewModel.purchase(string4, new PurchaseRequest(audioBookCollectionFragment2.getContext(), audioBookCollectionFragment2.preferences, downloadInfo2.getIssueId(), audioBookCollectionFragment2.sessionPrefs.getAccountId(), "", "4")).observe(audioBookCollectionFragment2.getViewLifecycleOwner(), new DownloadResponseObserver(audioBookCollectionFragment2, downloadInfo2, bookDetail, 0));
                return;
            default:
                AudioBookCollectionFragment audioBookCollectionFragment3 = this.fragment;
                if (dialog != null) {
                    dialog.dismiss();
                }
                DownloadInfo downloadInfo3 = this.mIssue;
                // The file deletion runs on the calling thread, while the DbSaveTask is only
                // submitted to appDataStore's executor and may finish after this method returns.
                AppUtils.deleteIssue(downloadInfo3.getIssueId());
                UserPreferencesViewModel userPreferencesViewModel = audioBookCollectionFragment3.viewModel;
                String issueId2 = downloadInfo3.getIssueId();
                String downloadType = downloadInfo3.getDownloadType();
                // The refer code defaults to an empty string when the preference is not set, and
                // it is passed into the task together with the id and download type.
                String referCode = userPreferencesViewModel.preferences.getString("refer_code", "");
                AppDataStore appDataStore = userPreferencesViewModel.repository;
                DbSaveTask dbSaveTask = new DbSaveTask(appDataStore, issueId2, downloadType, referCode, 1);
                appDataStore.executor.execute(dbSaveTask);
                return;
        }
    }
}

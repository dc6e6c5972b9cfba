package com.bit.wunzin.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;

import com.bit.obtano.model.request.CharacterRequest;
import app.core.AppUtils;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import com.bit.obtano.ui.fragment.RefreshListener;
import app.sync.SeriesListViewModel;
import app.sync.SeriesObserver;

/**
 * Handles pull-to-refresh and the connectivity dialog's buttons for CartoonByCharacterActivity:
 * refresh adds a fresh first-page source to the existing stream, confirm retries loadCharacters,
 * and cancel closes the screen.
 */
public final class CartoonByCharacterCallback implements RefreshListener, ConfirmDialogListener, DialogCancelListener {

    public final CartoonByCharacterActivity activity;

    public CartoonByCharacterCallback(CartoonByCharacterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Offline, it only stops the spinner; no dialog is shown.
        if (!AppUtils.isOnline()) {
           activity.binding.refreshLayout.setRefreshing(false);
        } else {
            activity.page = 1;
            activity.scrollListener.reset();
           CharacterRequest seriesRequest = new CharacterRequest(activity, activity.appPreferences, activity.characterId);
            SeriesListViewModel seriesListViewModel = activity.viewModel;
            // Requires seriesUpdates to exist, which loadCharacters ensures on its online path;
            // while it is still null, this line throws NullPointerException.
            seriesListViewModel.seriesUpdates.addSource(seriesListViewModel.dataSource.loadCartoonsByCharacter(seriesRequest, 1), new SeriesObserver(seriesListViewModel, 1));
        }
    }

    @Override
    public void onConfirm(Dialog dialog) {
        if (null != dialog) {
            dialog.dismiss();
        }
        // Runs even when dialog is null; offline, it shows the connectivity dialog again.
        activity.loadCharacters();
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        if (null != dialog) {
            dialog.dismiss();
        }
        activity.finish();
    }
}

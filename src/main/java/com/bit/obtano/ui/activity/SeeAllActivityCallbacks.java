/*
 * Routes three kinds of callbacks for a SeeAllActivity. Cancelling a dialog dismisses it and
 * reloads items, confirming dismisses it and closes the activity, and a swipe refresh restarts
 * loading from page 1 through the activity's view model.
 */
package com.bit.obtano.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;

import com.bit.obtano.model.request.SliderGroupRequest;

import app.core.AppUtils;

import app.sync.ShelfObserver;
import app.sync.ShelfViewModel2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SeeAllActivityCallbacks implements SwipeRefreshLayout.OnRefreshListener, ConfirmDialogListener, DialogCancelListener {
    public final SeeAllActivity activity;

    public SeeAllActivityCallbacks(SeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Dialog dialog) {
        int defaultGroupValue = SeeAllActivity.DEFAULT_GROUP_VALUE;
        SeeAllActivity seeAllActivity = this.activity;
        // A null dialog skips the dismiss, but items are still reloaded.
        if (dialog != null) {
            seeAllActivity.getClass();
            dialog.dismiss();
        }
        seeAllActivity.loadItems();
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        int defaultGroupValue = SeeAllActivity.DEFAULT_GROUP_VALUE;
        Activity activity = this.activity;
        if (alertDialog != null) {
            activity.getClass();
            alertDialog.dismiss();
        }
        // finish runs even when alertDialog is null.
        activity.finish();
    }

    @Override
    public void onRefresh() {
        int defaultGroupValue = SeeAllActivity.DEFAULT_GROUP_VALUE;
        SeeAllActivity seeAllActivity = this.activity;
        seeAllActivity.getClass();
        // Offline, the refresh spinner is stopped at once and no request is sent.
        if (!AppUtils.isOnline()) {
            seeAllActivity.binding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The page and scroll state are reset before the request is built, so the request asks for
        // page 1; for example, after scrolling to page 4, a refresh loads page 1.
        seeAllActivity.pageNumber = 1;
        seeAllActivity.scrollListener.resetState();
        SliderGroupRequest sliderGroupRequest = new SliderGroupRequest(seeAllActivity, seeAllActivity.appPreferences, seeAllActivity.groupId, seeAllActivity.sliderTitle, seeAllActivity.sliderId, seeAllActivity.pageNumber);
        ShelfViewModel2 shelfViewModel = seeAllActivity.viewModel;
        // The new slider-group LiveData becomes a source of the shelf, and ShelfObserver with
        // selector 1 receives its values.
        shelfViewModel.shelf.addSource(shelfViewModel.dataSource.loadSliderGroup(sliderGroupRequest), new ShelfObserver(shelfViewModel, 1));
    }
}

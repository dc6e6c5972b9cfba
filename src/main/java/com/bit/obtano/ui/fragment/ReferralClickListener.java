/*
 * Handles a dialog button press for a book in a series. A signed-out user gets a sign-in prompt. A
 * signed-in user triggers a buy request built from the stored refer code, the fragment's series id
 * and this book id. The request runs through CoroutineLauncher in the series view model's scope
 * with a CollectContinuation.
 */
package com.bit.obtano.ui.fragment;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.core.AppUtils;
import app.sync.CollectContinuation;
import app.sync.SeriesViewModel;
import app.ui.PlayerController;
import com.bit.obtano.model.request.BuyBookRequest;
import coroutines.CoroutineLauncher;

public final class ReferralClickListener implements DialogInterface.OnClickListener {
    public final OspBookBySeriesFragment fragment;
    public final String bookId;

    public ReferralClickListener(OspBookBySeriesFragment fragment, String bookId) {
        this.fragment = fragment;
        this.bookId = bookId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReferralClickListener referralClickListener = this;
        OspBookBySeriesFragment fragment = referralClickListener.fragment;
        String seriesId = fragment.seriesId;
        String bookId = referralClickListener.bookId;
        // A null bookId throws here, before any dialog is shown or any request is made.
        kotlin.jvm.internal.Intrinsics.checkNotNull(bookId);
        if (!AppUtils.isLoggedIn()) {
            // Confirming reloads the fragment's data through OspBookDialogListener; the cancel
            // button only dismisses.
            PlayerController mPlayerController = new PlayerController(fragment.getActivity(), false, fragment.getResources().getString(2132017675), new OspBookDialogListener(fragment, 1));
            mPlayerController.cancelText = fragment.getResources().getString(2132017262);
            mPlayerController.cancelListener = new DialogDismissListener(29);
            mPlayerController.showDialog(fragment.getResources().getString(2132017600));
        } else {
            // The refer code falls back to "" when it is absent. String.valueOf turns a null
            // series id into the text "null" instead of throwing.
            BuyBookRequest buyBookRequest = new BuyBookRequest(String.valueOf(fragment.appPref.getString("refer_code", "")), String.valueOf(seriesId), bookId, 544, 2);
            // Reading viewModelLazy creates the SeriesViewModel the first time, if it does not
            // exist yet.
            SeriesViewModel seriesViewModel = (SeriesViewModel) fragment.viewModelLazy.getValue();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(seriesViewModel), null, null, new CollectContinuation(seriesViewModel, buyBookRequest, null), 3);
        }
    }
}

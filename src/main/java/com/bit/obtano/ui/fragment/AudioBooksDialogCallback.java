/*
 * One callback object serves OTP submission, dismissal, cancellation and confirmation for
 * AudioBooksFragment. The action code passed at construction changes behaviour only in onCancel;
 * onDismiss, submitCode and onConfirm act the same for every code. submitCode is the only path
 * here that reaches the network. It posts the code as a promotion subscription and hands the
 * result, together with the OTP dialog, to DataChangeObserver.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.AudioBooksFragment;
import android.app.AlertDialog;
import android.app.Dialog;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import dialogs.AlertDialogCallback;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import callbacks.OtpCallback;
import com.bit.obtano.R;
import com.bit.obtano.model.request.PromoCodeRequest;
import navhost.NavigationHelper;
import app.callback.LiveDataCallback;
import app.callback.ObtanoRepository;
import viewmodel.MediatorSourceObserver;
import app.sync.SubscriptionStatusViewModel;

public final class AudioBooksDialogCallback implements OtpCallback, DialogCancelListener, AlertDialogCallback, ConfirmDialogListener {
    /**
     * onCancel tells 3 apart from all other values; AudioBooksClickListener builds instances with
     * 0, 4 and 5.
     */
    public final int action;
    public final AudioBooksFragment fragment;

    @Override
    public void onDismiss() {
        switch (this.action) {
            default:
                // Any dismissal ends the loading indicator, whichever path showed it.
                this.fragment.dismissLoadingDialog();
                return;
        }
    }

    @Override
    public void submitCode(androidx.appcompat.app.AlertDialog otpDialog, String str) {
        AudioBooksFragment audioBooksFragment = this.fragment;
        // This loading dialog is cancellable (true), unlike the one shown for the subscription
        // check in AudioBooksClickListener.
        audioBooksFragment.getLoadingDialog().show(audioBooksFragment.getResources().getString(R.string.msg_audio_sub_confirm), true);
        PromoCodeRequest promoCodeRequest = new PromoCodeRequest(audioBooksFragment.getHostActivity(), audioBooksFragment.preferences, str);
        SubscriptionStatusViewModel subscriptionStatusViewModel = audioBooksFragment.audioBookViewModel;
        subscriptionStatusViewModel.getClass();
        // A new mediator is built for each submission, so each submitted code gets its own request
        // and its own observer.
        MediatorLiveData subscriptionStatus = new MediatorLiveData();
        ObtanoRepository repository = (ObtanoRepository) subscriptionStatusViewModel.repository;
        // The endpoint can be overridden through the "audio_promotion_subscription" preference;
        // when that key is absent the built-in default address is used.
        String url = repository.preferences.getString("audio_promotion_subscription",
                "https://service.example/app/api_v3/audio_promotion_subscription");
        MutableLiveData response = new MutableLiveData();
        // LiveDataCallback stores the call's outcome in response, and the mediator forwards it
        // through MediatorSourceObserver.
        repository.apiService.promotionSubscription(url, promoCodeRequest).enqueue(new LiveDataCallback(response, 29));
        subscriptionStatus.addSource(response, new MediatorSourceObserver(subscriptionStatus, 6));
        // DataChangeObserver receives otpDialog so the result handler can act on the dialog the
        // code was typed into; observation stops with the fragment's view lifecycle.
        subscriptionStatus.observe(audioBooksFragment.getViewLifecycleOwner(), new DataChangeObserver(audioBooksFragment, otpDialog, 0));
    }

    @Override
    public void onCancel(Dialog dialog) {
        switch (this.action) {
            // Action 3 reloads the latest books after the cancel; every other action reloads the
            // banners.
            case 3:
                AudioBooksFragment audioBooksFragment = this.fragment;
                // A null dialog is tolerated, and only the reload runs.
                if (dialog != null) {
                    audioBooksFragment.getClass();
                    dialog.dismiss();
                }
                audioBooksFragment.loadLatestBooks();
                return;
            default:
                AudioBooksFragment audioBooksFragment2 = this.fragment;
                if (dialog != null) {
                    audioBooksFragment2.getClass();
                    dialog.dismiss();
                }
                audioBooksFragment2.loadBanners();
                return;
        }
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        // For every action the dialog, if not null, is dismissed and navigation goes up one
        // destination.
        switch (this.action) {
            case 1:
                AudioBooksFragment audioBooksFragment = this.fragment;
                audioBooksFragment.getClass();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                NavigationHelper.findNavController(audioBooksFragment).navigateUp();
                return;
            default:
                AudioBooksFragment audioBooksFragment2 = this.fragment;
                audioBooksFragment2.getClass();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                NavigationHelper.findNavController(audioBooksFragment2).navigateUp();
                return;
        }
    }

    public AudioBooksDialogCallback(AudioBooksFragment audioBooksFragment, int i) {
        this.action = i;
        this.fragment = audioBooksFragment;
    }
}

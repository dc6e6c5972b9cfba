/*
 * Dispatches clicks on AudioBooksFragment controls by the action code fixed at construction. Each
 * branch reads and drives the fragment's own dialogs, view model and subscription loader. Code 0
 * opens an SMS code dialog whose callback is an AudioBooksDialogCallback. Code 1 either prompts a
 * user who is not subscribed or checks subscription status through the view model. Code 2 or any
 * other value loads one of two audio subscription packages.
 */
package com.bit.obtano.ui.fragment;

import com.bit.wunzin.ui.fragment.AudioBooksFragment;
import com.bit.wunzin.ui.fragment.AudioBooksObserver;
import android.app.Dialog;
import android.view.View;

import com.bit.obtano.R;
import com.bit.obtano.model.request.AccountRequest;
import app.core.AppUtils;
import app.ui.PlayerController;
import app.ui.SmsCodeDialog;

public final class AudioBooksClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 takes the default branch,
     * so 3 or 7 both load "audpkg2".
     */
    public final int action;
    public final AudioBooksFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AudioBooksFragment audioBooksFragment = this.fragment;
                Dialog dialog = audioBooksFragment.alertDialog;
                // Closes any alert dialog still on screen before the SMS dialog is shown, so the
                // two are not stacked.
                if (dialog != null && dialog.isShowing()) {
                    audioBooksFragment.alertDialog.dismiss();
                }
                SmsCodeDialog smsCodeDialog = new SmsCodeDialog(audioBooksFragment.getHostActivity(), audioBooksFragment.prefUtil);
                // Action 0 on the callback sends the entered code to its submitCode, which posts
                // it as a promo code request.
                smsCodeDialog.callback = new AudioBooksDialogCallback(audioBooksFragment, 0);
                smsCodeDialog.showDialog();
                break;
            case 1:
                AudioBooksFragment audioBooksFragment2 = this.fragment;
                // Not subscribed: no server call is made, only a two-option prompt; the callback
                // given to the constructor uses action 4, and the one stored with the subscription
                // text uses action 5.
                if (!AppUtils.isSubscribed()) {
                    PlayerController playerController = new PlayerController(audioBooksFragment2.getContext(), false, audioBooksFragment2.getResources().getString(R.string.msg_login), new AudioBooksDialogCallback(audioBooksFragment2, 4));
                    String string = audioBooksFragment2.getResources().getString(R.string.text_subscription);
                    AudioBooksDialogCallback audioBooksDialogCallback = new AudioBooksDialogCallback(audioBooksFragment2, 5);
                    playerController.connectionCallback = string;
                    playerController.controllerCallback = audioBooksDialogCallback;
                    playerController.showDialog(audioBooksFragment2.getResources().getString(R.string.msg_connection_problem));
                    break;
                } else {
                    // Subscribed: show a non-cancellable loading dialog, then observe the
                    // subscription check for as long as the fragment's view lives;
                    // AudioBooksObserver action 0 handles the result.
                    audioBooksFragment2.getLoadingDialog().show("Checking Subscription Status", false);
                    AccountRequest accountRequest = new AccountRequest(audioBooksFragment2.getHostActivity(), audioBooksFragment2.preferences);
                    audioBooksFragment2.audioBookViewModel.checkSubscription(accountRequest).observe(audioBooksFragment2.getViewLifecycleOwner(), new AudioBooksObserver(audioBooksFragment2, 0));
                    break;
                }
            case 2:
                AudioBooksFragment audioBooksFragment3 = this.fragment;
                Dialog dialog2 = audioBooksFragment3.alertDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    audioBooksFragment3.alertDialog.dismiss();
                }
                // The two package branches differ only in the code passed to
                // loadAudioSubscription; each first closes the alert dialog if it is showing.
                audioBooksFragment3.loadAudioSubscription("audpkg1");
                break;
            default:
                AudioBooksFragment audioBooksFragment4 = this.fragment;
                Dialog dialog3 = audioBooksFragment4.alertDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    audioBooksFragment4.alertDialog.dismiss();
                }
                audioBooksFragment4.loadAudioSubscription("audpkg2");
                break;
        }
    }

    public AudioBooksClickListener(AudioBooksFragment audioBooksFragment, int i) {
        this.action = i;
        this.fragment = audioBooksFragment;
    }
}

/*
 * Runnable that sends a messaging token to the server. It builds a PushTokenRequest from the
 * activity, its preferences and the token, then enqueues a registration call through the popup
 * view model's repository with a ResultCallback coded 24. Because the call is enqueued, run does
 * not wait for the response.
 */
package com.bit.obtano.ui.activity;

import app.sync.GenreViewModel;
import com.bit.obtano.model.request.PushTokenRequest;
import app.callback.ResultCallback;

public final class FcmTokenRegistrar implements Runnable {
    public final MainActivity activity;
    public final String token;

    public FcmTokenRegistrar(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.token = str;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        GenreViewModel popupViewModel = mainActivity.popupViewModel;
        PushTokenRequest request = new PushTokenRequest(mainActivity, mainActivity.preferences, this.token);
        popupViewModel.repository.apiService.registerFCMToken("https://api.reader.example/api/fcmtokens/add", request).enqueue(new ResultCallback(24));
    }
}

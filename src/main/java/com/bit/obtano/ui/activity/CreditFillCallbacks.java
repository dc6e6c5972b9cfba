/*
 * Submits a one-time code that tops up the user's credit and stores the messaging token that the
 * code request later sends. submitCode builds a VerifyCodeRequest from the activity's preferences
 * and current token, then picks an endpoint. The API call's callback fills a LiveData. A mediator
 * relays that value to a CreditFillObserver, which is bound to the activity's lifecycle and the
 * OTP dialog. onComplete runs separately when a token task ends and updates activity.token.
 */
package com.bit.obtano.ui.activity;

import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.LiveDataCallback;
import app.callback.ObtanoRepository;
import app.sync.BalanceViewModel;
import app.sync.ValueObserver;

import com.bit.obtano.model.request.VerifyCodeRequest;

import androidx.appcompat.app.AlertDialog;
import callbacks.OtpCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bit.wunzin.ui.activity.ResponseObserver;

public final class CreditFillCallbacks implements
        OtpCallback,
        OnCompleteListener {

    public final CreditFillActivity activity;

    public CreditFillCallbacks(CreditFillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void submitCode(AlertDialog otpDialog, String code) {
        // Shows the activity's progress dialog before the network call starts; the observer
        // registered at the end is what reacts to the reply.
        activity.getProgressDialog().show(activity.getResources().getString(2132017479), true);
        var request = new VerifyCodeRequest(activity, activity.appPreferences, code, activity.token);
        BalanceViewModel viewModel = activity.balanceViewModel;
        var result = new MediatorLiveData();
        ObtanoRepository repository = viewModel.repository;
        // Codes starting with 0007 go to the promotion endpoint
        boolean isPromotion = request.getCode().startsWith("0007");
        SharedPreferences preferences = repository.preferences;
        String key;
        String defaultUrl;
        if (isPromotion) {
            key = "promotion_fill";
            defaultUrl = "https://api.magazine-app.example/api/promotion/fill";
        } else {
            key = "code_fill";
            defaultUrl = "https://legacy-api.example/app/api_v3/insert_code";
        }
        // The preference key lets a stored URL replace the built-in default. For example, code
        // "00071234" reads promotion_fill, and code "123456" reads code_fill.
        String url = preferences.getString(key, defaultUrl);
        var response = new MutableLiveData();
        repository.api.fillCode(url, request).enqueue(new LiveDataCallback(response, 5));
        // The chain runs from the callback's response LiveData to the result mediator, then to the
        // CreditFillObserver, which gets the OTP dialog.
        result.addSource(response, new ValueObserver(result, 23));
        result.observe(activity, new CreditFillObserver(activity, otpDialog, 0));
    }

    @Override
    public void onComplete(Task result) {
        if (result.isSuccessful()) {
            activity.token = (String) result.getResult();
        }
    }
}

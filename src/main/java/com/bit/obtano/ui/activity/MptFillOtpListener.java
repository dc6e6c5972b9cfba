/*
 * Serves two hosts through one class. As an AlertDialogCallback it registers a user on
 * RegisterActivity, and as an OtpCallback it submits a balance-fill OTP on CreditFillActivity.
 * Each method casts host to the activity it expects, so the listener must be built with the
 * matching activity or the cast throws. The phone number and code given at construction feed both
 * requests.
 */
package com.bit.obtano.ui.activity;

import android.support.v4.media.session.F_2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bit.obtano.model.request.LoginRequest;
import com.bit.obtano.model.request.PaymentRequest;

import base.HostActivity;
import androidx.appcompat.app.AlertDialog;
import dialogs.AlertDialogCallback;
import callbacks.OtpCallback;
import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import app.sync.BalanceViewModel;
import app.sync.ValueObserver;
import com.bit.wunzin.ui.activity.ResponseObserver;

public final class MptFillOtpListener implements OtpCallback, AlertDialogCallback {
    /**
     * Used as the registration code in onDismiss, and sent next to the dialog OTP in submitCode.
     */
    public final String otpCode;
    public final String phoneNumber;
    public final HostActivity host;

    public MptFillOtpListener(final HostActivity host, final String phoneNumber, final String otpCode) {
        this.host = host;
        this.phoneNumber = phoneNumber;
        this.otpCode = otpCode;
    }

    @Override
    public void onDismiss() {
        // Dismissal triggers registration, so this method requires the host to be a
        // RegisterActivity.
        final RegisterActivity activity = (RegisterActivity) this.host;
        final LoginRequest loginRequest = new LoginRequest(activity, this.phoneNumber, this.otpCode);
        // The helper is created lazily and kept on the activity for reuse.
        if (activity.progressHelper == null) {
            activity.progressHelper = new F_2(activity, activity.sessionPrefs);
        }
        activity.progressHelper.W(activity.getResources().getString(2132017482), true);
        // The registration reply goes to ResponseObserver with mode 11, scoped to the activity's
        // lifecycle.
        activity.loginViewModel.register(loginRequest).observe(activity, new ResponseObserver(activity, 11));
    }

    @Override
    public void submitCode(final AlertDialog dialog, final String otp) {
        final CreditFillActivity activity = (CreditFillActivity) this.host;
        activity.getProgressDialog().W(activity.getResources().getString(2132017768), true);
        // The amount is read from the activity at submit time, not stored in this listener.
        final PaymentRequest paymentRequest = new PaymentRequest(activity, activity.appPreferences, activity.amount, this.phoneNumber, this.otpCode, otp);
        final BalanceViewModel checkOperatorViewModel = activity.checkOperatorViewModel;
        final MediatorLiveData result = new MediatorLiveData();
        final ObtanoRepository repository = checkOperatorViewModel.repository;
        final MutableLiveData response = new MutableLiveData();
        // This endpoint is fixed in code rather than read from preferences; ResultCallback fills
        // response asynchronously.
        repository.apiService.submitUpdateBalanceMpt("https://billing.example/app/api_v3_mpt_testing/mpt_balance_fill_otp_submit_new", paymentRequest).enqueue(new ResultCallback(response, 5));
        result.addSource(response, new ValueObserver(result, 24));
        // CreditFillObserver, in mode 2, handles the reply and receives the OTP dialog.
        result.observe(activity, new CreditFillObserver(activity, dialog, 2));
    }
}

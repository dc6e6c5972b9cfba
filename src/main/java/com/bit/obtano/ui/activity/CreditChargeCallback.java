/*
 * Handles an OTP submitted from a dialog on CreditFillActivity by building a "credit"
 * PostfixVerifyRequest from the amount given at construction and sending it for verification. The
 * int type picks the route. Type 0 goes through the view model's submitVerifyOtp. Any other value
 * calls the repository's API service directly and wraps the reply in a MediatorLiveData. In both
 * routes the activity is the lifecycle owner of the observer, so the result is tied to the
 * activity's lifecycle.
 */
package com.bit.obtano.ui.activity;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bit.obtano.model.request.PostfixVerifyRequest;

import androidx.appcompat.app.AlertDialog;
import callbacks.OtpCallback;
import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import viewmodel.LiveDataSetter;
import app.sync.OtpViewModel;

public final class CreditChargeCallback implements OtpCallback {
    /**
     * Selects the branch in submitCode; only 0 is special, and every other value takes the default
     * branch.
     */
    public final int type;
    public final CreditFillActivity activity;
    public final String amount;

    public CreditChargeCallback(final CreditFillActivity activity, final String amount, final int type) {
        this.type = type;
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public final void submitCode(final AlertDialog dialog, final String otp) {
        final CreditFillActivity creditFillActivity = activity;
        switch (type) {
            case 0: {
                creditFillActivity.getProgressDialog().W(creditFillActivity.getResources().getString(2132017776), true);
                final String amount = this.amount;
                // The OTP typed into the dialog travels with the amount captured at construction.
                final PostfixVerifyRequest postfixVerifyRequest = new PostfixVerifyRequest(creditFillActivity, creditFillActivity.appPreferences, amount, otp, "credit");
                // The dialog and amount go to ResultObserver, so it has both when the verify reply
                // arrives.
                creditFillActivity.fillCodeViewModel.submitVerifyOtp(postfixVerifyRequest).observe(creditFillActivity, new ResultObserver(creditFillActivity, dialog, amount));
                break;
            }
            default: {
                creditFillActivity.getProgressDialog().W(creditFillActivity.getResources().getString(2132017776), true);
                final PostfixVerifyRequest postfixVerifyRequest = new PostfixVerifyRequest(creditFillActivity, creditFillActivity.appPreferences, this.amount, otp, "credit");
                final OtpViewModel fillCodeViewModel = creditFillActivity.fillCodeViewModel;
                final MediatorLiveData result = new MediatorLiveData();
                final ObtanoRepository repository = fillCodeViewModel.repository;
                // The verify endpoint comes from the atom_charge_verify preference and falls back
                // to a built-in address when none is stored.
                final String value = repository.prefs.getString("atom_charge_verify", "https://gateway.example/app/atomv2/verify_production");
                final MutableLiveData response = new MutableLiveData();
                // The call is asynchronous: ResultCallback fills response later, and
                // LiveDataSetter is invoked for the mediator each time response changes.
                repository.apiService.submitOTPVerify(value, postfixVerifyRequest).enqueue(new ResultCallback(response, 0));
                result.addSource(response, new LiveDataSetter(result, 17));
                // Unlike type 0, CreditFillObserver receives the dialog and mode 1 instead of the
                // amount.
                result.observe(creditFillActivity, new CreditFillObserver(creditFillActivity, dialog, 1));
                break;
            }
        }
    }
}

/*
 * Callback object shared by several screens for OTP and confirmation dialogs. Each handler casts
 * the held activity to a concrete screen type and casts payload to a String or a
 * PhoneOperatorResponse to match. onConfirm starts a purchase on IssueDetailActivity, and
 * onDismiss returns a result from VerifyWaitingActivity. submitCode sends the entered code to the
 * server for the subscription screen chosen by kind. Each network path enqueues a call that fills
 * a MutableLiveData, relays it through a MediatorLiveData, and observes that with the activity as
 * lifecycle owner.
 */
package com.bit.obtano.ui.activity;

import app.callback.MainRepository;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;

import java.io.Serializable;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.LiveDataCallback;
import app.callback.ResultCallback;
import dialogs.AlertDialogCallback;
import callbacks.ConfirmDialogListener;
import callbacks.OtpCallback;
import app.sync.CategoryViewModel;
import app.sync.LiveDataSetterV;
import app.sync.OtpViewModel;
import app.callback.ObtanoRepository;
import com.bit.obtano.model.request.PackageStatusRequest;
import com.bit.obtano.model.request.PostfixVerifyRequest;
import com.bit.obtano.model.request.PurchaseRequest;
import com.bit.obtano.model.response.PhoneOperatorResponse;
import com.bit.wunzin.ui.activity.VerifyWaitingActivity;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;
import androidx.appcompat.app.AlertDialog;
import timber.log.Timber;

public final class OtpVerifyCallback implements OtpCallback, ConfirmDialogListener, AlertDialogCallback {
    /**
     * Chooses the submitCode path: 0 for BookSubscriptionActivity, any other value for
     * MptTermsAndConditionsActivity; the other handlers ignore it.
     */
    public final int kind;
    public final Serializable payload;
    public final BaseActivity activity;

    public OtpVerifyCallback(BaseActivity baseActivity, Serializable serializable, int value) {
        this.kind = value;
        this.activity = baseActivity;
        this.payload = serializable ;
    }

    /**
     * The held activity must be an IssueDetailActivity and payload a String, or the casts throw;
     * the dialog is closed before the purchase request is built with a null argument and started.
     */
    @Override
    public void onConfirm(Dialog dialog) {
        int mode = IssueDetailActivity.DEFAULT_MODE;
        IssueDetailActivity activity = (IssueDetailActivity) (this.activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        PurchaseRequest purchaseRequest = activity.buildPaymentRequest(null);
        activity.startPurchase((String) this.payload, purchaseRequest);
    }

    /**
     * Result -1 is Activity.RESULT_OK; payload must be a PhoneOperatorResponse, returned under
     * response_verify to whichever screen started VerifyWaitingActivity for a result.
     */
    @Override
    public void onDismiss() {
        int value = VerifyWaitingActivity.DEFAULT_VALUE;
        VerifyWaitingActivity verifyWaitingActivity = (VerifyWaitingActivity) (this.activity);
        Intent intent = new Intent();
        intent.putExtra("response_verify", (PhoneOperatorResponse) this.payload);
        verifyWaitingActivity.setResult(-1, intent);
        verifyWaitingActivity.finish();
    }

    @Override
    public void submitCode(AlertDialog otpDialog, String smsCode) {
        Serializable obj = this.payload;
        BaseActivity hostActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int requestCode = BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                BookSubscriptionActivity activity = (BookSubscriptionActivity) (hostActivity);
                String verifyType = "subscription";

                activity.getProgressDialog().W(activity.getResources().getString(2132017776), true);
                PostfixVerifyRequest request = new PostfixVerifyRequest(activity, activity.appPreferences, (String) obj, smsCode, verifyType);
                OtpViewModel otpViewModel = activity.paymentViewModel;
                MediatorLiveData liveData = new MediatorLiveData();
                ObtanoRepository obtanoRepository = otpViewModel.repository;
                // The verify URL comes from preferences under atom_subscription_verify, falling
                // back to a built-in default when the key is absent.
                String url = obtanoRepository.prefs.getString("atom_subscription_verify", "https://api.service.example/app/atomv2/subscription_verify_production");

                MutableLiveData mutableLiveData = new MutableLiveData();
                obtanoRepository.apiService.submitSubOTPVerify(url, request).enqueue(new ResultCallback(mutableLiveData, 1));

                // A MediatorLiveData forwards from its source only while it has an active
                // observer, so the observe call below is what lets the response reach
                // SubscriptionConfirmObserver, which is also handed otpDialog.
                liveData.addSource(mutableLiveData, new LiveDataSetterV(liveData, 17));
                liveData.observe(activity, new SubscriptionConfirmObserver(activity, otpDialog, 1));
                break;
            }
            default:

                int zero = MptTermsAndConditionsActivity.ZERO;
                MptTermsAndConditionsActivity activity = (MptTermsAndConditionsActivity) (hostActivity);
                // The progress dialog is created on first use and reused on later submissions.
                if (activity.progressDialog == null) {
                    activity.progressDialog = new android.support.v4.media.session.F_2(activity, activity.userSession);
                }

                activity.progressDialog.W(activity.getResources().getString(2132017718), true);
                PackageStatusRequest request = new PackageStatusRequest(activity, activity.appPreferences, "subscription", activity.subscriptionPackage, activity.subscribeNumber, smsCode, (String) obj);
                // The request is logged as JSON through Timber before sending; the URL is read
                // from the mpt_subscription_verify_otp preference, with a built-in fallback.
                String json = new Gson().toJson(request);
                Timber.d(json, new Object[0]);
                CategoryViewModel categoryViewModel = activity.termsViewModel;
                MediatorLiveData liveData = new MediatorLiveData();
                MainRepository obtanoRepository = categoryViewModel.repository;
                String baseUrl = "https://mirror.service.example/app/mpt_subscription/verify_otp";
                String url = obtanoRepository.prefs.getString("mpt_subscription_verify_otp", baseUrl);
                MutableLiveData mutableLiveData = new MutableLiveData();
                obtanoRepository.apiService.mptSubscriptionVerifyOtp(url, request).enqueue(new LiveDataCallback(mutableLiveData, 9));

                liveData.addSource(mutableLiveData, new LiveDataSetterV(liveData, 10));
                // VerifyResponseCallback kind 1 receives otpDialog as payload and dismisses it
                // when the payment response reports result 1.
                liveData.observe(activity, new VerifyResponseCallback(activity, otpDialog, 1));
                break;
        }
    }
}

/*
 * Shows the terms text stored in preferences for a subscription package and sends the subscribe
 * request. onCreate checks the layout's views, wraps them in an F_2 and reads the number and
 * package from the intent. subscribe, when online, calls W on a second F_2 with the loading text
 * and sends the request-OTP call, whose result reaches MptTermsObserver through LiveData. EventBus
 * messages, which arrive only between onStart and onStop, call C on that F_2 and show a toast for
 * failed results.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.R;
import com.bit.obtano.model.request.PackageStatusRequest;

import org.greenrobot.eventbus.ThreadMode;

import androidx.appcompat.app.ActionBar;
import app.ui.PlayerController;
import events.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.callback.ApiRepository;
import app.callback.ResultResponseCallback;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.sync.CategoryViewModel;
import viewmodel.LiveDataSetter;
import androidx.viewbinding.ViewBindings;
import com.bit.wunzin.ui.activity.MptTermsAndConditionsActivityBase;

@SuppressWarnings({"convert2Diamond", "squid:S1250"})
public class MptTermsAndConditionsActivity extends MptTermsAndConditionsActivityBase {

    // Used as the int 0 value in this class.
    public static final int ZERO = 0;
    public String subscribeNumber;
    public String subscribePackage;
    /** The code verification's name for subscribePackage. */
    public String subscriptionPackage;
    /** The terms and request code's name for the injected preferences (appPreferences). */
    public android.content.SharedPreferences userPrefs;
    // Created on the first subscribe call; onMessageEvent calls C on it when it exists.
    public F_2 progressDialog;
    public CategoryViewModel termsViewModel;
    // Holds the views found in onCreate; its b, c and d fields are read back with casts.
    public F_2 progressDialog2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lookup first records its ID in missingId, so the first absent view drops control to
        // the exception naming it.
        View view = getLayoutInflater().inflate(2131558451, null, false);
        int missingId = 2131362173;
        if ((TextView) ViewBindings.findChildViewById(view, 2131362173) != null) {
            missingId = 2131362179;
            TextView termsText = (TextView) ViewBindings.findChildViewById(view, 2131362179);
            if (termsText != null) {
                missingId = 2131363073;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
                if (toolbar != null) {
                    missingId = 2131363186;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363186);
                    if (titleText != null) {
                        LinearLayout rootLayout = (LinearLayout) view;
                        progressDialog2 = new F_2(rootLayout, termsText, toolbar, titleText, 27);

                        setContentView(rootLayout);

                        Intent intent = getIntent();
                        // Without an intent, or without the extras, both subscription fields stay
                        // null and are sent to the request as they are.
                        if (intent != null) {
                            subscribeNumber = intent.getStringExtra("subscribe_number");
                            subscribePackage = intent.getStringExtra("subscribe_package");
                            subscriptionPackage = subscribePackage;
                        }

                        termsViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
                        userPrefs = appPreferences;
                        // A missing terms_and_conditions entry shows an empty string after
                        // localizing.
                        String terms = userPrefs.getString("terms_and_conditions", "");
                        ((TextView) progressDialog2.b).setText(AppUtils.localize(userSession, terms));
                        setSupportActionBar((Toolbar) progressDialog2.d);

                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayShowTitleEnabled(false);
                            actionBar.setDisplayHomeAsUpEnabled(true);
                        }
                        AppUtils.applyFont(userSession, (TextView) progressDialog2.c);
                        return;
                    }
                }
            }
        }
        String missingName = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(missingName);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration in onStart and removal in onStop limit event delivery to the time the
        // activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // Delivered on the main thread, so the toast and the call on progressDialog run on the UI
    // thread.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        F_2 progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.C();
        }
        String message = messageEvent.getMessage();
        PaymentResult status = messageEvent.getStatus();
        // Only a FAILED result shows the message; other results just call C.
        if (status == PaymentResult.FAILED) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void skip(View view) {
        finish();
    }

    public void subscribe(View view) {
        // When offline, a dialog with the network error is shown and no request is sent.
        if (!AppUtils.isOnline()) {
            new PlayerController(this, true, getResources().getString(android.R.string.ok), new DialogDismissHandler
                    (6)).showDialog(getResources().getString(R.string.errorNetwork));
            return;
        }
        if (progressDialog == null) progressDialog = new F_2(this, userSession);
        progressDialog.W(getResources().getString(R.string.loading), true);
        PackageStatusRequest request = new PackageStatusRequest(this, userPrefs, "subscribe", subscribePackage,
                subscribeNumber);
        CategoryViewModel viewModel = termsViewModel;
        MediatorLiveData otpResult = new MediatorLiveData();
        ApiRepository repository = viewModel.repository;
        // The endpoint comes from mpt_subscription_request_otp, with a fixed URL as the fallback.
        String otpUrl = repository.preferences.getString("mpt_subscription_request_otp",
                "http://portal.publisher.example/mpt_subscription/request_otp");
        MutableLiveData otpResponse = new MutableLiveData();
        // ResultResponseCallback fills otpResponse, LiveDataSetter copies it into otpResult, and
        // MptTermsObserver in mode 2 handles the result.
        repository.api.mptSubscriptionRequestOtp(otpUrl, request).enqueue(new ResultResponseCallback(otpResponse, 9));
        otpResult.addSource(otpResponse, new LiveDataSetter(otpResult, 10));
        otpResult.observe(this, new MptTermsObserver(this, 2));
    }


}

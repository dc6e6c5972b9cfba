/*
 * Runs a two-step phone login. phoneLogin sends the entered number, and submitOTP sends the SMS
 * code together with the token and phone stored on the activity. Each step builds a request and
 * posts it through the LoginViewModel's repository to an endpoint configured in preferences. The
 * asynchronous reply is funnelled through a MediatorLiveData to PhoneLoginResponseObserver, with
 * mode 1 for the number and 0 for the code. onCreate must bind the views and obtain the view model
 * before either step can run.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.model.request.OtpRequest;
import com.bit.obtano.model.request.PhoneNumberRequest;

import androidx.viewbinding.ViewBindings;
import app.databinding.AuthorBinding;
import kotlin.jvm.internal.Reflection;
import app.callback.LiveListResponseCallback;
import app.callback.ResultResponseCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.SessionPrefs;
import viewmodel.LiveDataSetter;
import app.sync.LoginViewModel;
import app.sync.ValueObserver;
import widget.MessageDialog;

import javax.inject.Inject;
import com.bit.wunzin.ui.activity.PhoneLoginResponseObserver;

public class PhoneLoginActivity extends InjectableBaseActivity {
    public String phoneNumber;

    public AuthorBinding binding;

    public LoginViewModel viewModel;
    public F_2 progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558457, null, false);
        // missingId is set before each lookup so a failure names the missing view; two TextViews
        // are only checked for presence and are not kept in the binding.
        int missingId = 2131362165;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362165);
        if (titleView != null) {
            missingId = 2131362177;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362177) != null) {
                missingId = 2131362367;
                EditText otpInput = (EditText) ViewBindings.findChildViewById(view, 2131362367);
                if (otpInput != null) {
                    missingId = 2131362366;
                    EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, 2131362366);
                    if (phoneInput != null) {
                        missingId = 2131362773;
                        LinearLayout otpLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362773);
                        if (otpLayout != null) {
                            missingId = 2131363153;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131363153) != null) {
                                missingId = 2131363158;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131363158) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new AuthorBinding(root, titleView, otpInput, phoneInput, otpLayout, 14);
                                    setContentView(root);
                                    // The view model comes from ViewModelProvider, so it outlives
                                    // configuration changes and both login steps share it.
                                    viewModel = (LoginViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(LoginViewModel.class));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required view is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * submitOTP sends this token as it stands; it is null until assigned.
     */
    public String otpToken;
    /**
     * Holds the number captured in phoneLogin; submitOTP sends it again with the code.
     */
    public String phone;

    /**
     * Injected session preferences, used by the progress helper and by message formatting.
     */
    @Inject
    SessionPrefs helper;
    public static final int DEFAULT_VALUE = 0;

    public void submitOTP(final View view) {
        // An empty OTP shows a toast and sends nothing.
        if (TextUtils.isEmpty(((EditText) binding.otpInput).getText().toString())) {
            Toast.makeText(this, "Please Enter OTP Code received from SMS", Toast.LENGTH_SHORT).show();
        }
        else {
            final String otp = ((EditText) binding.otpInput).getText().toString();
            // The helper is created lazily and shared by both steps.
            if (progressDialog == null) {
                progressDialog = new F_2(this, helper);
            }
            progressDialog.W(getResources().getString(2132017479), true);
            // Token and phone are read from fields, so the values from the number step are reused
            // here.
            final OtpRequest otpRequest = new OtpRequest(this, otp, this.otpToken, this.phone);
            final MediatorLiveData result = new MediatorLiveData();
            final ObtanoRepository repository = viewModel.repository;
            // The endpoint is read from the phone_login_submit preference, with a built-in
            // default.
            final String value = repository.prefs.getString("phone_login_submit", "https://api.streamapp.example/api/phone_login_submit");
            final MutableLiveData response = new MutableLiveData();
            // Asynchronous: ResultResponseCallback fills response, and ValueObserver runs for the
            // mediator on each change.
            repository.apiService.phoneLoginOTPSubmit(value, otpRequest).enqueue(new ResultResponseCallback(response, 8));
            result.addSource(response, new ValueObserver(result, 13));
            result.observe(this, new PhoneLoginResponseObserver(this, 0));
        }
    }

    @Override
    public final void onBackPressed() {
        // While the OTP section is visible, back hides it, shows the title again, re-enables the
        // phone field and clears the typed code instead of leaving the screen.
        if (((LinearLayout) binding.otpLayout).getVisibility() == 0) {
            ((LinearLayout) binding.otpLayout).setVisibility(8);
            ((TextView) binding.titleView).setVisibility(0);
            ((EditText) binding.phoneInput).setEnabled(true);
            ((EditText) binding.otpInput).getText().clear();
        }
        else {
            super.onBackPressed();
        }
    }

    public void phoneLogin(final View view) {
        // The network check comes first, so taps made offline show a dialog and never read the
        // field.
        if (!AppUtils.isNetworkAvailable()) {
            new MessageDialog(this, true, this.getResources().getString(android.R.string.ok), new DialogDismissHandler(11)).showDialog(AppUtils.formatMessage(helper, this.getResources().getString(2132017252)));
        }
        else {
            // The number is stored before the empty check, so phone can hold an empty string
            // afterwards.
            this.phone = ((EditText) binding.phoneInput).getText().toString();
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, this.getResources().getString(2132017469), 0).show();
            }
            else {
                if (progressDialog == null) {
                    progressDialog = new F_2(this, helper);
                }
                progressDialog.W(this.getResources().getString(2132017479), true);
                final PhoneNumberRequest phoneNumberRequest = new PhoneNumberRequest(this, this.phone);
                final MediatorLiveData result = new MediatorLiveData();
                final ObtanoRepository repository = viewModel.repository;
                // The endpoint is read from the phone_login_request preference, with a built-in
                // default.
                final String value = repository.prefs.getString("phone_login_request", "https://api.streamapp.example/api/phone_login_request");
                final MutableLiveData response = new MutableLiveData();
                repository.apiService.phoneLogin(value, phoneNumberRequest).enqueue(new LiveListResponseCallback(response, 6));
                result.addSource(response, new LiveDataSetter(result, 0));
                // Mode 1 handles the reply to the number step.
                result.observe(this, new PhoneLoginResponseObserver(this, 1));
            }
        }
    }
}

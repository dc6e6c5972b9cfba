/*
 * Lets the user top up credit for a phone number. onCreate checks the layout, gets the view
 * models, listens for operator radio changes, asks Firebase Messaging for a token and formats four
 * texts through the session. submit checks the network and the input, then sends the phone number
 * to the check_operator endpoint and passes the reply to CreditFillCallback. submitFill sends a
 * TopUpRequest with the current amount and referCode. fillCode opens an SMS code dialog handled by
 * CreditFillCallbacks, and two other buttons open other screens. onResume refills the phone field
 * each time, and MessageEvents received between onStart and onStop close the progress dialog.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.messaging.FirebaseMessaging;

import org.greenrobot.eventbus.ThreadMode;

import app.callback.LiveDataCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.sync.BalanceViewModel;
import app.sync.OtpViewModel;
import app.sync.ValueObserver;
import app.ui.PlayerController;
import app.ui.SmsCodeDialog;
import androidx.appcompat.app.ActionBar;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import com.bit.obtano.R;
import com.bit.obtano.model.request.TopUpRequest;
import events.MessageEvent;
import app.databinding.ActivityCreditFillBinding;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import com.bit.wunzin.ui.activity.VerifyActivity;

public class CreditFillActivity extends CreditFillBaseActivity {
    public static final int ZERO = 0;

    public static final int REQUEST_NONE = 0;

    public ActivityCreditFillBinding binding;
    /**
     * Used both for the operator check in submit and for checkOperatorFill in submitFill.
     */
    public BalanceViewModel checkOperatorViewModel;
    /** The code fill's name for checkOperatorViewModel (the one balance view model). */
    public BalanceViewModel balanceViewModel;
    /**
     * Sent as the token of the MyTel and MPT top-up requests, as referCode is for the fill;
     * nothing sets either, so they go out empty.
     */
    public String creditType;
    public OtpViewModel fillCodeViewModel;
    public F_2 progressDialog;

    /**
     * Starts at 500 and is sent as the amount of every TopUpRequest.
     */
    public int amount = 500;
    public String referCode;
    /** The verification token the code check returns (see CreditFillCallbacks); sent back with the code. */
    public String token;

    /**
     * Creates the dialog on first use and returns the same instance afterwards, so dismissProgress
     * can always close the one that was shown.
     */
    public final F_2 getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new F_2(this, userSession);
        }
        return progressDialog;
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558441, null, false);
        // missingId always holds the id about to be looked up, so the exception names the first
        // missing view. The four radio buttons and two of the texts are only checked for presence;
        // only the group is kept in the binding.
        int missingId = 2131362127;
        TextView text1 = (TextView) ViewBindings.findChildViewById(root, 2131362127);
        if (text1 != null) {
            missingId = 2131362128;
            TextView text2 = (TextView) ViewBindings.findChildViewById(root, 2131362128);
            if (text2 != null) {
                missingId = 2131362176;
                if ((TextView) ViewBindings.findChildViewById(root, 2131362176) != null) {
                    missingId = 2131362185;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131362185) != null) {
                        missingId = 2131362373;
                        EditText phoneInput = (EditText) ViewBindings.findChildViewById(root, 2131362373);
                        if (phoneInput != null) {
                            missingId = 2131362829;
                            if ((RadioButton) ViewBindings.findChildViewById(root, 2131362829) != null) {
                                missingId = 2131362830;
                                if ((RadioButton) ViewBindings.findChildViewById(root, 2131362830) != null) {
                                    missingId = 2131362831;
                                    if ((RadioButton) ViewBindings.findChildViewById(root, 2131362831) != null) {
                                        missingId = 2131362832;
                                        if ((RadioButton) ViewBindings.findChildViewById(root, 2131362832) != null) {
                                            missingId = 2131362854;
                                            RadioGroup operatorGroup = (RadioGroup) ViewBindings.findChildViewById(root, 2131362854);
                                            if (operatorGroup != null) {
                                                missingId = 2131363073;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131363073);
                                                if (toolbar != null) {
                                                    missingId = 2131363125;
                                                    TextView text3 = (TextView) ViewBindings.findChildViewById(root, 2131363125);
                                                    if (text3 != null) {
                                                        missingId = 2131363159;
                                                        TextView text4 = (TextView) ViewBindings.findChildViewById(root, 2131363159);
                                                        if (text4 != null) {
                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                            binding = new ActivityCreditFillBinding(layout, text1, text2,
                                                                    phoneInput, operatorGroup, toolbar, text3, text4);
                                                            setContentView(layout);

                                                            // Initialize ViewModels
                                                            checkOperatorViewModel = (BalanceViewModel) new ViewModelProvider(this)
                                                                    .get(Reflection.getOrCreateKotlinClass(BalanceViewModel.class));
                                                            // Both fields point to the same view model instance.
                                                            balanceViewModel = checkOperatorViewModel;
                                                            // ViewModelProvider returns the same instance for
                                                            // this activity across configuration changes.
                                                            fillCodeViewModel = (OtpViewModel) new ViewModelProvider(this)
                                                                    .get(Reflection.getOrCreateKotlinClass(OtpViewModel.class));

                                                            ((RadioGroup) binding.operatorGroup)
                                                                    .setOnCheckedChangeListener(new RadioCheckedListener(this, 1));

                                                            // The token arrives asynchronously and
                                                            // CreditFillCallbacks handles its completion.
                                                            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CreditFillCallbacks(this));

                                                            setSupportActionBar((Toolbar) binding.toolbar);
                                                            ActionBar actionBar = getSupportActionBar();

                                                            if (actionBar != null) {
                                                                actionBar.setDisplayHomeAsUpEnabled(true);
                                                                actionBar.setDisplayShowTitleEnabled(false);
                                                            }

                                                            // The four kept texts are passed through the session
                                                            // formatter.
                                                            AppUtils.formatTextView(this.userSession, (TextView) binding.text3);
                                                            AppUtils.formatTextView(this.userSession, (TextView) binding.text4);
                                                            AppUtils.formatTextView(this.userSession, (TextView) binding.text1);
                                                            AppUtils.formatTextView(this.userSession, (TextView) binding.text2);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        dismissProgress();
        String message = messageEvent.getMessage();
        if (messageEvent.getStatus() == PaymentResult.FAILED) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        String number;
        super.onResume();
        // With verify_status 1 the verified number is shown, otherwise the last number used. A
        // missing key gives an empty field.
        if (this.appPreferences.getInt("verify_status", 0) == 1) {
            number = this.appPreferences.getString("verified_number", "");
        } else {
            number = this.appPreferences.getString("last_number", "");
        }
        ((EditText) binding.phoneInput).setText(number);
        EditText phoneInput = (EditText) binding.phoneInput;
        // Puts the cursor at the end. This runs on every resume, so unsaved edits are replaced by
        // the stored number.
        phoneInput.setSelection(phoneInput.getText().length());
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void fillWithOtherSim(View view) {
        startActivity(new Intent(this, VerifyActivity.class));
    }

    /**
     * The checks run in order: network first, then a non-empty phone number. Only when both pass
     * is the progress dialog shown and the request sent.
     */
    public void submit(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            new PlayerController(this, true, getResources().getString(android.R.string.ok), new DialogDismissListener(9)).showDialog(getResources().getString(R.string.msg_no_internet));
            return;
        }
        String phone = ((EditText) binding.phoneInput).getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "Please enter phone to submit.", Toast.LENGTH_SHORT).show();
            return;
        }
        getProgressDialog().show(getResources().getString(R.string.btn_check_operator), true);
        BalanceViewModel viewModel = checkOperatorViewModel;
        MediatorLiveData result = new MediatorLiveData();
        ObtanoRepository repository = viewModel.repository;
        // The endpoint comes from the repository preferences under "check_operator", with a
        // built-in default when that key is unset.
        String url = repository.preferences.getString("check_operator", "https://api.bookapp.example/api/check_operator");
        MutableLiveData source = new MutableLiveData();
        // The phone number goes out with the fixed type "credit_fill" and an empty string.
        repository.api.checkOperator(url, "credit_fill", phone, "", 544).enqueue(new LiveDataCallback(source, 23));
        result.addSource(source, new ValueObserver(result, 10));
        // CreditFillCallback variant 2 handles the operator reply while the activity is at least
        // started.
        result.observe(this, new CreditFillCallback(this, 2));
    }

    /**
     * Opens the card payment screen only when a network is available; otherwise it shows an OK
     * dialog.
     */
    public void visaMaster(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            new PlayerController(this, true, getResources().getString(android.R.string.ok), new DialogDismissListener(18)).showDialog(getResources().getString(R.string.msg_no_internet));
            return;
        }
        startActivity(new Intent(this, VisaMasterActivity.class));
    }

    /**
     * CreditFillCallbacks is set as the dialog's presenter, so the code the user enters is handled
     * there.
     */
    public void fillCode(View view) {
        SmsCodeDialog dialog = new SmsCodeDialog(this, userSession);
        dialog.presenter = new CreditFillCallbacks(this);
        dialog.showDialog();
    }

    /**
     * simType comes from the caller; amount and referCode come from the current fields.
     * CreditFillCallback variant 0 handles the fill result.
     */
    public final void submitFill(String simType) {
        getProgressDialog().show(getResources().getString(R.string.btn_try_credit), true);
        TopUpRequest request = new TopUpRequest(
                this,
                appPreferences,
                amount,
                simType,
                referCode
        );
        checkOperatorViewModel.checkOperatorFill(request)
                .observe(this, new CreditFillCallback(this, 0));
    }
}

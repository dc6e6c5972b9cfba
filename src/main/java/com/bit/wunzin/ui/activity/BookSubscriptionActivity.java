/*
 * Subscription screen. onCreate binds the layout, creates the subscription and OTP view models,
 * wires the package radio group and package grid, sets up the toolbar and fonts. Each onResume
 * refills the phone field from preferences and, while packageAdapter is null, requests the payment
 * options for that number. subscribe sends the typed phone with the operator of the selected grid
 * item to the identify-operator endpoint; both requests report to SubscriptionFlowObserver with
 * different types. progressDialog is created lazily through getProgressDialog, and event-bus
 * messages received while started reach it through hideProgress and toast failures.
 */
package com.bit.wunzin.ui.activity;

import com.bit.obtano.ui.activity.DialogDismissListener;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.list.ImageGridAdapter;
import android.support.v4.media.session.F_2;
import androidx.appcompat.app.ActionBar;
import app.databinding.SubscriptionBinding;
import com.bit.wunzin.R;
import com.bit.obtano.model.request.PhoneNumberRequest2;
import com.bit.obtano.model.request.PhoneVerifyRequest;
import com.bit.obtano.model.response.OperatorListResponse;
import com.bit.wunzin.util.ScrollableGridView;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.callback.ApiRepository;
import app.callback.LiveDataCallback;
import app.ui.PlayerController;
import app.ui.SmsCodeDialog;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import events.MessageEvent;
import reflect.ViewModelHelper;
import androidx.viewbinding.ViewBindings;
import viewmodel.LiveDataForwarder;
import app.sync.OtpViewModel;
import app.sync.SubscriptionViewModel2;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.bit.obtano.ui.activity.RadioCheckedListener;
import com.bit.obtano.ui.activity.AlreadySubWebviewActivity;
import com.bit.obtano.ui.activity.BookSubscriptionActivityBase;
import com.bit.obtano.ui.activity.ItemClickDispatcher;

public class BookSubscriptionActivity extends BookSubscriptionActivityBase {
    public static final int DEFAULT_REQUEST_CODE = 0;

    public SubscriptionBinding binding;
    /**
     * Reach it through getProgressDialog, which creates it on first use, or hideProgress, which
     * skips it while it is null.
     */
    public F_2 progressDialog;

    public SubscriptionViewModel2 subscriptionViewModel;

    public OtpViewModel paymentViewModel;


    /**
     * While it is null, onResume loads the payment options; its selected index picks the operator
     * id in subscribe.
     */
    public ImageGridAdapter packageAdapter;
    public String packageCode = "rentpkg3";

    /**
     * subscribe takes the operator id from the entry whose index equals packageAdapter.selected.
     */
    public List<OperatorListResponse.OperatorInfo> durations;
    /**
     * Each entry becomes one radio button, whose view id is the package id, so the group's checked
     * id is that package's id.
     */
    public List<OperatorListResponse.PackageInfo2> packages;



    /**
     * Appends buttons and never clears the group, so each call adds one more button per package.
     */
    public final void populatePackages() {
        for(int i = 0; i< packages.size(); i++){
            RadioButton rb=new RadioButton(this);
            rb.setText(packages.get(i).getText());
            rb.setId(packages.get(i).getId());
            // The group's own layout params, cast to LinearLayout.LayoutParams, get a top margin
            // of 4 pixels and are set on the button.
            ViewGroup.MarginLayoutParams lp = (LinearLayout.LayoutParams) ((RadioGroup) binding.packageGroup).getLayoutParams();
            lp.setMargins(0, 4, 0, 0);
            rb.setLayoutParams(lp);
            // When a checked button is added, RadioGroup unchecks the one checked before, so the
            // last package flagged as checked ends up selected.
            rb.setChecked(packages.get(i).isChecked());
            ((RadioGroup) binding.packageGroup).addView(rb);
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is cast to ConstraintLayout below, so the layout's root must be one.
        View view = getLayoutInflater().inflate(2131558467, null, false);
        // Each required view is looked up by id; the id of a missing one is reported below.
        int missingId = 2131362092;
        TextView headerText = (TextView) ViewBindings.findChildViewById(view, 2131362092);
        if (headerText != null) {
            missingId = 2131362157;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131362157);
            if (subtitleText != null) {
                missingId = 2131362179;
                // This view and the LinearLayout checked further down are required to exist but
                // are not kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, 2131362179) != null) {
                    missingId = 2131362373;
                    EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, 2131362373);
                    if (phoneInput != null) {
                        missingId = 2131362517;
                        ImageView promoImage = (ImageView) ViewBindings.findChildViewById(view, 2131362517);
                        if (promoImage != null) {
                            missingId = 2131362761;
                            ScrollableGridView packageGrid = (ScrollableGridView) ViewBindings.findChildViewById(view, 2131362761);
                            if (packageGrid != null) {
                                missingId = 2131362793;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362793) != null) {
                                    missingId = 2131362853;
                                    RadioGroup packageGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131362853);
                                    if (packageGroup != null) {
                                        missingId = 2131363073;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
                                        if (toolbar != null) {
                                            missingId = 2131363138;
                                            TextView detailText = (TextView) ViewBindings.findChildViewById(view, 2131363138);
                                            if (detailText != null) {
                                                missingId = 2131363159;
                                                TextView noteText = (TextView) ViewBindings.findChildViewById(view, 2131363159);
                                                if (noteText != null) {
                                                    missingId = 2131363183;
                                                    TextView helpText = (TextView) ViewBindings.findChildViewById(view, 2131363183);
                                                    if (helpText != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        binding = new SubscriptionBinding(root, headerText, subtitleText, phoneInput, promoImage, packageGrid, packageGroup,
                                                                toolbar, detailText, noteText, helpText);
                                                        setContentView(root);

                                                        // Both view models are scoped to this activity
                                                        // through ViewModelProvider and survive
                                                        // configuration changes.
                                                        subscriptionViewModel = new ViewModelProvider(this).get(ViewModelHelper.forClass(SubscriptionViewModel2.class));
                                                        paymentViewModel = new ViewModelProvider(this).get(ViewModelHelper.forClass(OtpViewModel.class));

                                                        ((RadioGroup) binding.packageGroup).setOnCheckedChangeListener(new RadioCheckedListener(this, 0));
                                                        ((ScrollableGridView) binding.packageGrid).setOnItemClickListener(new ItemClickDispatcher(this, 4));

                                                        setSupportActionBar((Toolbar) binding.toolbar);
                                                        final ActionBar actionBarCompat = getSupportActionBar();
                                                        if (null != actionBarCompat) {
                                                            actionBarCompat.setDisplayHomeAsUpEnabled(true);
                                                            actionBarCompat.setDisplayShowTitleEnabled(false);
                                                        }
                                                        // Fonts are applied after setContentView, first to
                                                        // three bound text views and then to the root
                                                        // layout.
                                                        AppUtils.applyFont(userSession, (TextView) binding.footerText);
                                                        AppUtils.applyFont(userSession, (TextView) binding.termsText);
                                                        AppUtils.applyFont(userSession, (TextView) binding.introText);
                                                        AppUtils.applyFont(userSession, binding.root);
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
        // Reached only when a lookup failed; missingId holds the last id tried.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Runs on the main thread; every message first goes through hideProgress, and only a FAILED
     * status shows the message text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        hideProgress();

        String status = event.getMessage();
        PaymentResult tag = event.getStatus();

       if (tag == PaymentResult.FAILED) {
            Toast.makeText(this, status, Toast.LENGTH_SHORT).show();
           }
        }


    /**
     * Runs on every return to the screen, so the phone field is reset from preferences each time
     * and any text typed before is replaced.
     */
    @Override
    public final void onResume() {
        super.onResume();

        String phone;

        // A verify_status of 1 picks the verified number; any other value, or none (default 0),
        // falls back to last_number, and to an empty string when that is unset.
        if (appPreferences.getInt("verify_status",0)==1){
            phone = appPreferences.getString("verified_number","");
        }else {
            phone = appPreferences.getString("last_number","");
        }

        ((EditText) binding.phoneInput).setText(phone);
        EditText phoneInput = (EditText) binding.phoneInput;
        // Moves the cursor past the last character of the number just written.
        phoneInput.setSelection(phoneInput.getText().length());


        // The payment options are requested only while packageAdapter is null, so later resumes
        // skip the request once it exists.
        if (packageAdapter == null) {
            if (!AppUtils.isOnline()) {
                // Offline, a dialog with the platform OK label and DialogDismissListener type 3
                // shows the message from that resource after AppUtils.localize with the session.
                PlayerController customDialog = new PlayerController(this, true, getResources().getString(android.R.string.ok), new DialogDismissListener(3));
                customDialog.showDialog(AppUtils.localize(userSession, getResources().getString(2132017252)));
            } else {

                getProgressDialog().W(getResources().getString(R.string.text_progress_loading), true);
                // Reads the field just filled from preferences, so the request carries the stored
                // number.
                PhoneNumberRequest2 seriesRequest = new PhoneNumberRequest2(this, ((EditText) binding.phoneInput).getText().toString(), appPreferences);
                MediatorLiveData operators = new MediatorLiveData();
                ApiRepository repository = subscriptionViewModel.repository;
                // The endpoint comes from the repository preferences under
                // subscription_available_payments, with the built-in URL as fallback.
                String url = repository.preferences.getString("subscription_available_payments",
                        "https://api.reader.example/api/subscription/get_available_payments");
                MutableLiveData response = new MutableLiveData();
                repository.api.subscriptionPayments(url, seriesRequest).enqueue(new LiveDataCallback(response, 11));
                // The enqueued call's outcome goes to LiveDataCallback with response,
                // LiveDataForwarder passes it into operators, and SubscriptionFlowObserver type 2
                // observes it.
                operators.addSource(response, new LiveDataForwarder(operators, 9));
                operators.observe(this, new SubscriptionFlowObserver(this, 2));
            }
        }
    }



    public void fillPromotionCode(View view) {
        // The dialog's updateHandler is a RentPromotionDialogCallback bound to this activity.
        SmsCodeDialog smsCodeDialog = new SmsCodeDialog(this, userSession);
        smsCodeDialog.updateHandler = new RentPromotionDialogCallback(this);
        smsCodeDialog.showDialog();

    }


    /**
     * Offline, the same dialog as in onResume appears, but with DialogDismissListener type 4.
     */
    public void subscribe(View view) {
        if (!AppUtils.isOnline()) {
            PlayerController customDialog = new PlayerController(this, true, getResources().getString(android.R.string.ok), new DialogDismissListener(4));
            customDialog.showDialog(AppUtils.localize(userSession, getResources().getString(2132017252)));
        } else {
            String phone = ((EditText) binding.phoneInput).getText().toString();

                // TextUtils.isEmpty is true only for null or zero length, so a phone made only of
                // spaces is sent.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "Please enter phone for subscription." , Toast.LENGTH_SHORT).show();
                } else {
                    getProgressDialog().W(getResources().getString(R.string.text_progress_initiating_payment), true);

                    // Stays 0 when packageAdapter.selected is outside 0 to durations.size() - 1,
                    // and 0 is then sent as the operator id.
                    int operatorId = 0;

                    // Needs durations and packageAdapter to be set. For example, with three
                    // durations and selected 1, only i = 1 matches, and operatorId becomes
                    // durations.get(1).getOperatorId().
                    for(int i = 0; i< durations.size(); i++){
                        if(packageAdapter.selected == i)
                            operatorId = durations.get(i).getOperatorId();
                    }

                    PhoneVerifyRequest request = new PhoneVerifyRequest(this, appPreferences, phone, operatorId);
                    MediatorLiveData result = new MediatorLiveData();
                    ApiRepository repository = subscriptionViewModel.repository;
                    // The endpoint comes from the identify_operator preference, with the built-in
                    // URL as fallback.
                    String url = repository.preferences.getString("identify_operator",
                            "https://api.reader.example/api/subscription/identify_operator");
                    MutableLiveData response = new MutableLiveData();
                    repository.api.identifyOperator(url, request).enqueue(new LiveDataCallback(response, 25));
                    result.addSource(response, new LiveDataForwarder(result, 10));
                    // Unlike the payment-options request, this one is observed with
                    // SubscriptionFlowObserver type 3.
                    result.observe(this, new SubscriptionFlowObserver(this, 3));

                }

        }
    }



    /**
     * Does nothing until getProgressDialog has created the dialog.
     */
    public final void hideProgress() {
        if (null != progressDialog) {
            progressDialog.C();
        }
    }

    /**
     * Creates the dialog once with the session and returns that same instance on later calls.
     */
    public final F_2 getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new F_2(this, userSession);
        }
        return progressDialog;
    }

    /**
     * Finishing right after starting the web view keeps this screen out of the back stack.
     */
    public void gotoAlreadysubWebview(View view) {
        startActivity(new Intent(getApplicationContext(), AlreadySubWebviewActivity.class));
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on the up arrow, yet still hands every item to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events arriving while the screen is
        // stopped never reach onMessageEvent.
        EventBusHelper.getBus().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getBus().unregister(this);
        super.onStop();
    }
}

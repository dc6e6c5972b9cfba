/*
 * Shows the member's diamond balance and the diamond options that can be bought, and routes the
 * screen's controls to click listeners. onCreate looks up nineteen views, keeps sixteen in the
 * binding, gets a DiamondViewModel, sets up the toolbar, fonts and listeners, and calls
 * loadDiamondInfo. Both loadDiamondInfo and loadPaymentList fetch through the view model's
 * repository into a MutableLiveData, forward it through a MediatorLiveData and hand the results to
 * a VipDiamondResultHandler. showDiamondInfo fills the balance texts and rebuilds the radio
 * buttons from paymentOptions, and onItemClick records the chosen entry of pickerItems.
 * onNewIntent reloads the info, and EventBus MessageEvents are handled between onStart and onStop.
 */
package com.bit.wunzin.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.databinding.VipDiamondBinding;
import app.core.AppUtils;
import app.core.PaymentResult;
import data.AppRepository;
import app.callback.LiveDataCallback;
import app.callback.ResultCallback;
import listener.ItemClickListener;
import kotlin.jvm.internal.Reflection;
import events.MessageEvent;
import app.ui.PlayerController;
import viewmodel.DiamondViewModel;
import viewmodel.MediatorValueSetter;

import com.bit.wunzin.R;
import com.bit.obtano.model.request.ContentRequest;
import com.bit.obtano.model.response.BannerResponse;
import com.bit.obtano.model.response.DiamondResponse;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bit.obtano.ui.activity.VipDiamondResultHandler;
import com.bit.obtano.ui.activity.VipDiamondDialogListener;
import com.bit.obtano.ui.activity.VipDiamondClickListener;
import com.bit.obtano.ui.activity.TextChangeWatcher;
import com.bit.obtano.ui.activity.DismissDialogListener;
import com.bit.obtano.ui.activity.DiamondGuideClickListener;
import com.bit.obtano.ui.activity.VipDiamondActivityBase;

public class VipDiamondActivity extends VipDiamondActivityBase implements ItemClickListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate once all nineteen lookups succeed; every other method reaches the views
     * through it.
     */
    public VipDiamondBinding binding;
    public DiamondViewModel viewModel;
    /**
     * Created on the first loadPaymentList call and reused after that; onMessageEvent checks it
     * for null because it may never have been created.
     */
    public F_2 progressDialog;

    /**
     * Raw list of DiamondResponse.DiamondOption, replaced on every showDiamondInfo call; it is
     * null when the response has no options.
     */
    public List paymentOptions;
    /**
     * Raw list whose elements onItemClick casts to BannerResponse.Banner; a position outside its
     * range throws.
     */
    public List pickerItems;
    public String selectedId,selectedCode,selectedName;
    public Dialog pickerDialog;



    /**
     * When offline, shows a dialog with a cancel action and returns before the progress bar
     * appears or any request is made; when online, shows the bar, hides the details and starts an
     * asynchronous fetch.
     */
    public final void loadDiamondInfo() {
        //CHECK NETWORK
        if (!AppUtils.isNetworkConnected()) {
            PlayerController dialog = new PlayerController(this, false, getResources().getString(R.string.no_internet),
                    new VipDiamondDialogListener(this,3));
            // The cancel text and its DismissDialogListener are set on the dialog before
            // showDialog, so they are in place when it appears.
            dialog.connectionCallback = getResources().getString(R.string.txt_al_cancel);
            dialog.controllerCallback = new DismissDialogListener(3);
            dialog.showDialog(getResources().getString(R.string.no_internet_message));
            return;
        }
        //Show Progress Bar.
        binding.progressBar.show();
        //Hide Diamond Layout.

        binding.detailsLayout.setVisibility(View.GONE);

        // A missing refer_code is sent as an empty string rather than null.
        String referCode = appPreferences.getString("refer_code","");
        ContentRequest request = new ContentRequest(referCode);

        // Fetch the diamond info and forward the response through a mediator.
        DiamondViewModel model = viewModel;
        // Each call builds a fresh mediator and observer, so every reload, including one from
        // onNewIntent, has its own chain.
        MediatorLiveData result = new MediatorLiveData();
        AppRepository repository = model.repository;
        // A value stored under vip_diamond_info replaces the endpoint; the built-in address is
        // used only when none is stored.
        String url = repository.preferences.getString("vip_diamond_info", "https://seriesapi.content-host.example/api/diamond_info");
        MutableLiveData response = new MutableLiveData();
        // enqueue returns at once; LiveDataCallback is given response to fill when the call
        // completes.
        repository.apiService.getDiamondInfo(url, request).enqueue(new LiveDataCallback(response, 27));
        // A MediatorLiveData listens to its sources only while it has an active observer; the
        // observe call below supplies one while the activity is started, so results arrive after
        // onCreate has finished.
        result.addSource(response, new MediatorValueSetter(result, 11));
        // The handler gets this activity with 3 as its second argument, while loadPaymentList
        // passes 1 to the same handler class.
        result.observe(this, new VipDiamondResultHandler(this,3));
    }


    /**
     * Unlike loadDiamondInfo, it makes no network check, blocks with progressDialog instead of the
     * progress bar, and always uses its fixed endpoint.
     */
    public final void loadPaymentList() {
        if (progressDialog == null) {
            progressDialog = new F_2(this,userSession);
        }
        progressDialog.W(getResources().getString(R.string.process), true);
        // Fetch the payment list and forward the response through a mediator.
        DiamondViewModel model = viewModel;
        MediatorLiveData result = new MediatorLiveData();
        AppRepository repository = model.repository;
        MutableLiveData response = new MutableLiveData();
        repository.apiService.getDiamondPaymentList("https://seriesapi.payment-host.example/api/payment_listv2")
                .enqueue(new ResultCallback(response, 26));
        // Follows the same forwarding pattern as loadDiamondInfo, with a different
        // MediatorValueSetter argument and a ResultCallback in place of LiveDataCallback.
        result.addSource(response, new MediatorValueSetter(result, 12));
        result.observe(this, new VipDiamondResultHandler(this,1));
    }




    /**
     * Makes the details visible again after loadDiamondInfo hid them, then writes the balance
     * texts and rebuilds the options.
     */
    public final void showDiamondInfo(DiamondResponse.DiamondInfo item) {
        binding.detailsLayout.setVisibility(View.VISIBLE);
        // The member ID line is not localized, while the two diamond-count lines below are.
        String memberId = "Member ID : "+item.getDigitalId();
        binding.memberIdText.setText(memberId);

        // Each count is appended to a Burmese label, and the whole line is passed through
        // AppUtils.localize with userSession.
        String current = "လက်ကျန် Diamonds : "+item.getCurrentDiamond();
        binding.currentDiamondText.setText(AppUtils.localize(userSession,current));

        String usedDiamond = "အသုံးပြုပြီး Diamonds : "+item.getUsedDiamond();
        binding.usedDiamondText.setText(AppUtils.localize(userSession,usedDiamond));

        //Fill options.
        paymentOptions = item.getDiamondOptions();
        // When the response has no option list, the radio buttons from an earlier load stay as
        // they were.
        if (paymentOptions != null) {
            // Clearing first means a reload replaces the buttons instead of adding a second set.
            binding.radioGroup.removeAllViews();
            for (int i = 0; i < paymentOptions.size(); i++) {
                RadioButton radio = new RadioButton(this);
                // The button's view ID is the option's diamond value, so the group's checked ID is
                // that value: an option worth 100 gets ID 100, and two options with equal values
                // share one ID.
                radio.setId(((DiamondResponse.DiamondOption) paymentOptions.get(i)).getDiamond());
                radio.setText(((DiamondResponse.DiamondOption) paymentOptions.get(i)).getMessage());
                // If several options are flagged, RadioGroup keeps only the last one added
                // checked, since adding a checked button unchecks the previously checked one.
                if (((DiamondResponse.DiamondOption) paymentOptions.get(i)).isChecked()) {
                    radio.setChecked(true);
                }
                // Index i keeps the buttons in list order.
                binding.radioGroup.addView(radio,i);
            }
        }

        // The guide listener is given this response item, so it works with the most recently
        // loaded info.
        binding.helpText.setOnClickListener(new DiamondGuideClickListener(this,item));
    }

    /**
     * Localizes the message before showing it in a dialog with a single OK action.
     */
    public final void showErrorDialog(String message) {
        message = AppUtils.localize(userSession,message);
        PlayerController dialog = new PlayerController(this, true, getResources().getString(R.string.app_ok),new DismissDialogListener(1));
        dialog.showDialog(message);
    }


    /** ITEM CLICK CALLBACK */
    @Override
    public final void onItemClick(int position) {
        BannerResponse.Banner banner = (BannerResponse.Banner) pickerItems.get(position);
        selectedId = banner.getPaymentId();
        selectedName = banner.getName();
        TextInputLayout layout = binding.pickerLayout;
        EditText editText = layout.getEditText();
        // getEditText is null when the layout holds no EditText; the text and hint then stay as
        // they were, though the selection is still recorded.
        if (editText != null) {
            editText.setText(AppUtils.localize(userSession,selectedName));
            binding.pickerLayout.setHint(AppUtils.localize(userSession,getResources().getString(R.string.select_option_error)));
        }
        // Dismissal runs even when the field update above is skipped.
        if (pickerDialog != null) pickerDialog.dismiss();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558471, null, false);
        // Bind the layout's views; a missing one is reported by its resource name.
        int missingId = 2131362105;
        // missingId tracks the ID last tried, so the exception names the first absent view; the
        // nested checks run in order and stop at the first null.
        TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (confirmButton != null) {
            missingId = 2131362107;
            TextView termsText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (termsText != null) {
                missingId = 2131362119;
                TextView helpText = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (helpText != null) {
                    missingId = 2131362089;
                    ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, missingId);
                    if (closeButton != null) {
                        missingId = 2131362192;
                        RelativeLayout diamondLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                        if (diamondLayout != null) {
                            missingId = 2131362316;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, missingId);
                            if (radioGroup != null) {
                                missingId = 2131362317;
                                ConstraintLayout detailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
                                if (detailsLayout != null) {
                                    missingId = 2131362472;
                                    // The two guidelines and one linear layout are only checked
                                    // for presence and are not kept in the binding.
                                    if ((Guideline) ViewBindings.findChildViewById(view, missingId) != null) {
                                        missingId = 2131362473;
                                        if ((Guideline) ViewBindings.findChildViewById(view, missingId) != null) {
                                            missingId = 2131362530;
                                            TextInputLayout pickerLayout = (TextInputLayout) ViewBindings.findChildViewById(view, missingId);
                                            if (pickerLayout != null) {
                                                missingId = 2131362535;
                                                TextInputLayout paymentLayout = (TextInputLayout) ViewBindings.findChildViewById(view, missingId);
                                                if (paymentLayout != null) {
                                                    missingId = 2131362633;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                                                        missingId = 2131362636;
                                                        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view,
                                                                missingId);
                                                        if (progressBar != null) {
                                                            missingId = 2131363073;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, missingId);
                                                            if (toolbar != null) {
                                                                missingId = 2131363107;
                                                                TextView contentLayout = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                if (contentLayout != null) {
                                                                    missingId = 2131363126;
                                                                    TextView currentDiamondText = (TextView) ViewBindings.findChildViewById(view,
                                                                            missingId);
                                                                    if (currentDiamondText != null) {
                                                                        missingId = 2131363131;
                                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                missingId);
                                                                        if (titleText != null) {
                                                                            missingId = 2131363193;
                                                                            TextView usedDiamondText = (TextView) ViewBindings.findChildViewById(view,
                                                                                    missingId);
                                                                            if (usedDiamondText != null) {
                                                                                missingId = 2131363194;
                                                                                TextView memberIdText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        missingId);
                                                                                if (memberIdText != null) {
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    binding = new VipDiamondBinding(root, confirmButton, termsText,
                                                                                            helpText, closeButton, diamondLayout, radioGroup,
                                                                                            detailsLayout, pickerLayout, paymentLayout, progressBar,
                                                                                            toolbar, contentLayout, currentDiamondText, titleText,
                                                                                            usedDiamondText, memberIdText);
                                                                                    setContentView(root);

                                                                                    // The Kotlin class reference selects
                                                                                    // ViewModelProvider's KClass overload, whose result
                                                                                    // is cast back to DiamondViewModel.
                                                                                    viewModel = (DiamondViewModel) new ViewModelProvider(this)
                                                                                            .get(Reflection.getOrCreateKotlinClass(DiamondViewModel.class));
                                                                                    binding.toolbar.setTitle(AppUtils.localize(userSession,getResources().getString(R.string.activity_title_diamond)));
                                                                                    setSupportActionBar(binding.toolbar);
                                                                                    ActionBar actionBar = getSupportActionBar();
                                                                                    // getSupportActionBar can return null, so the up
                                                                                    // button is enabled only when an action bar exists;
                                                                                    // onOptionsItemSelected handles the press.
                                                                                    if (actionBar != null){
                                                                                        actionBar.setDisplayHomeAsUpEnabled(true);
                                                                                        actionBar.setDisplayShowHomeEnabled(true);
                                                                                    }
                                                                                    AppUtils.applyFontStyle(userSession,binding.contentLayout);
                                                                                    AppUtils.applyFontStyle(userSession,binding.termsText);
                                                                                    AppUtils.applyFontStyle(userSession,binding.helpText);
                                                                                    // The fetch starts here, before the listeners below
                                                                                    // are attached; its result reaches the handler only
                                                                                    // once the activity is started.
                                                                                    loadDiamondInfo();

                                                                                    binding.titleText.setText(AppUtils.localize(userSession,getResources().getString(R.string.vip_title_diamond_1)));
                                                                                    binding.pickerLayout.setHint(AppUtils.localize(userSession,getResources().getString(R.string.select_diamond_option)));

                                                                                    EditText editText = binding.pickerLayout.getEditText();
                                                                                    if (editText != null){
                                                                                        // Each control gets a VipDiamondClickListener with
                                                                                        // this activity and its own integer argument.
                                                                                        editText.setOnClickListener(new VipDiamondClickListener(this,2));
                                                                                        // TextChangeWatcher is attached to the picker field,
                                                                                        // so the text that onItemClick sets also triggers
                                                                                        // it.
                                                                                        editText.addTextChangedListener(new TextChangeWatcher(0,this));
                                                                                    }
                                                                                    binding.memberIdText.setOnClickListener(new VipDiamondClickListener(this,0));
                                                                                    binding.pickerLayout.setEndIconOnClickListener(new VipDiamondClickListener(this,3));

                                                                                    binding.termsText.setOnClickListener(new VipDiamondClickListener(this,4));
                                                                                    binding.confirmButton.setOnClickListener(new VipDiamondClickListener(this,1));
                                                                                    binding.closeButton.setOnClickListener(new VipDiamondClickListener(this,5));
                                                                                    // The messaging token is requested asynchronously,
                                                                                    // and VipDiamondDialogListener receives the
                                                                                    // completed task.
                                                                                    FirebaseMessaging.getInstance()
                                                                                            .getToken().addOnCompleteListener(new VipDiamondDialogListener(this,2));

                                                                                    // OR-ing in the underline flag keeps the view's
                                                                                    // existing paint flags.
                                                                                    binding.termsText.setPaintFlags(binding.termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                                                                    binding.helpText.setPaintFlags(binding.helpText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nineteen lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Handled the same way as on the verify screens: progressDialog gets C() if it exists, and a
     * FAILED status shows the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        if (progressDialog != null) {
            progressDialog.C();
        }
        String message = event.getMessage();
        if (event.getStatus() == PaymentResult.FAILED) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent.hasExtra("extra_message")) {
                String message = intent.getStringExtra("extra_message");
                Toast.makeText(this, AppUtils.localize(userSession,message), Toast.LENGTH_SHORT).show();
            }
        }
        loadDiamondInfo();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int mId = item.getItemId();
        if (mId == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with onStop so events reach this screen only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

/*
 * Drives a registration form with email, password and confirmation fields, city and township
 * spinners, and a terms checkbox beside a tappable terms link. onCreate binds the views, parses
 * city.json from assets into cities, and fills the township spinner from the first city;
 * CitySpinnerSelectionListener takes over when the city changes. register validates the form, then
 * sends a DeviceRegisterRequest through the NoticeViewModel's repository and hands the reply to a
 * ResultObserver. Between onStart and onStop the activity is subscribed to the event bus, and
 * onMessageEvent toasts failed results. progressHelper is shared by register, onMessageEvent and
 * ResultObserver.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bit.obtano.R;
import com.bit.obtano.model.City;
import com.bit.obtano.model.TownshipInfo;
import com.bit.obtano.model.request.DeviceRegisterRequest;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import app.databinding.RegisterBinding;
import app.callback.ApiRepository;
import app.callback.LiveDataCallback;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import events.MessageEvent;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.ui.list.CityListAdapter;
import app.ui.list.TextListAdapter;
import kotlin.jvm.internal.Reflection;
import viewmodel.LiveDataSetter;
import app.sync.LoginViewModel;
import app.sync.NoticeViewModel;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;

public class RegisterActivity extends ComponentInjectBaseActivity {
    public RegisterBinding binding;

    /**
     * Filled by dependency injection. It is passed to the helper built in register and read by
     * ResultObserver to localize server messages.
     */
    @Inject
    SessionPrefs sessionPrefs;
    /**
     * Created on the first valid submit and reused afterwards. It can still be null when
     * onMessageEvent or ResultObserver run, which is why both check it first.
     */
    public android.support.v4.media.session.F_2 progressHelper;
    public NoticeViewModel noticeViewModel;
    public LoginViewModel loginViewModel;

    /**
     * Parsed from city.json in onCreate. register uses the city spinner's position as an index
     * into it, so its order must match the adapter's.
     */
    public List<City> cities;
    /**
     * Set to the first city's townships in onCreate. register indexes it by the township spinner's
     * position.
     */
    public List<TownshipInfo> townships;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle b){
        super.onCreate(b);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Stays null if the asset cannot be read.
        String json = null;
        View view = layoutInflater.inflate(2131558460, null, false);
        // Same missing-view tracking as in RankActivity: each step records the ID about to be
        // looked up.
        int missingId = 2131362161;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362161);
        if (textView != null) {
            missingId = 2131362215;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362215);
            if (checkBox != null) {
                missingId = 2131362368;
                EditText firstInput = (EditText) ViewBindings.findChildViewById(view, 2131362368);
                if (firstInput != null) {
                    missingId = 2131362369;
                    EditText secondInput = (EditText) ViewBindings.findChildViewById(view, 2131362369);
                    if (secondInput != null) {
                        missingId = 2131362372;
                        EditText thirdInput = (EditText) ViewBindings.findChildViewById(view, 2131362372);
                        if (thirdInput != null) {
                            missingId = 2131362990;
                            AppCompatSpinner citySpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, 2131362990);
                            if (citySpinner != null) {
                                missingId = 2131362991;
                                AppCompatSpinner townshipSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, 2131362991);
                                if (townshipSpinner != null) {
                                    missingId = 2131363186;
                                    TextView termsView = (TextView) ViewBindings.findChildViewById(view, 2131363186);
                                    if (termsView != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new RegisterBinding(root, textView, checkBox, firstInput, secondInput,
                                                thirdInput, citySpinner, townshipSpinner, termsView);
                                        setContentView(root);

                                        // Both ViewModels are scoped to this activity through
                                        // ViewModelProvider, so they outlive configuration
                                        // changes.
                                        noticeViewModel = (NoticeViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(NoticeViewModel.class));

                                        loginViewModel = (LoginViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(LoginViewModel.class));
                                        CityListAdapter cityListAdapter = new CityListAdapter();
                                        ((AppCompatSpinner) binding.citySpinner).setAdapter(cityListAdapter);
                                        try {
                                            InputStream is = getAssets().open("city.json");
                                            // The buffer is sized from available() and filled by a
                                            // single read call.
                                            int size = is.available();
                                            byte[] buffer = new byte[size];
                                            is.read(buffer);
                                            is.close();
                                            json = new String(buffer, StandardCharsets.UTF_8);
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }

                                        // The subclass keeps the generic List<City> type at
                                        // runtime, which a plain class literal would lose to
                                        // erasure.
                                        Type type = new RegisterActivity$1().getType();
                                        cities = new Gson().fromJson(json, type);
                                        cityListAdapter.cities = cities;
                                        cityListAdapter.notifyDataSetChanged();

                                        TextListAdapter textListAdapter = new TextListAdapter();
                                        ((AppCompatSpinner) binding.townshipSpinner).setAdapter(textListAdapter);
                                        // The initial township list comes from the first city, so
                                        // the file must hold at least one city.
                                        townships = cities.get(0).getTownships();
                                        textListAdapter.items = townships;
                                        textListAdapter.notifyDataSetChanged();

                                        ((AppCompatSpinner) binding.citySpinner).setOnItemSelectedListener(new CitySpinnerSelectionListener(this,textListAdapter));

                                        String termsString = getResources().getString(R.string.click_terms);
                                        String termsDetail = getResources().getString(R.string.term_details);
                                        // Finds the link phrase inside the full sentence. For
                                        // example, a phrase of length 5 starting at 7 gives a span
                                        // from 7 to 12. The phrase must occur in the sentence for
                                        // this range to be valid.
                                        int idx = termsString.indexOf(termsDetail);
                                        int endIdx = idx + termsDetail.length();

                                        TermsLinkSpan termsSpan = new TermsLinkSpan(this,1);

                                        SpannableString spString = new SpannableString(termsString);
                                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
                                        // over text inserted at either edge; TermsLinkSpan
                                        // receives taps through the LinkMovementMethod set next.
                                        spString.setSpan(termsSpan,idx,endIdx,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ((TextView) binding.termsText).setText(spString);
                                        ((TextView) binding.termsText).setMovementMethod(LinkMovementMethod.getInstance());
                                        ((TextView) binding.termsText).setHighlightColor(0);
                                        ((CheckBox) binding.termsCheck).setOnCheckedChangeListener(new TermsCheckListener(this, 1));

                                        ((AppCompatSpinner) binding.citySpinner).setSelection(1);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Runs on the main thread only while subscribed, between onStart and onStop. C is called on
     * progressHelper for every event if the helper exists, but only FAILED statuses show their
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(progressHelper!=null)progressHelper.C();
        String message = event.getMessage();
        if(event.getStatus()== PaymentResult.FAILED){
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Button handler that takes the clicked view. The checks run in this order: network, empty
     * email, empty password, empty confirmation, password match, email format. The first failure
     * shows feedback and focuses the matching field; only a fully valid form sends the request.
     */
    public void register(View v){
        if(!AppUtils.isNetworkAvailable()){
            // With no network, a dialog with an OK button is shown and nothing is sent.
            PlayerController dismissDialogListener = new PlayerController(this,true,getResources().getString(android.R.string.ok),new DialogDismissHandler(14));
            dismissDialogListener.showDialog(getResources().getString(R.string.no_internet_description));
            return;
        }
        Editable email = ((EditText) binding.emailInput).getText();
        // Each failing branch sets this, and every path that reaches requestFocus at the end has
        // assigned it.
        EditText editText = null;
        if(TextUtils.isEmpty(email)){
            Toast.makeText(this,getResources().getString(R.string.empty_email),Toast.LENGTH_SHORT).show();
            editText = (EditText) binding.emailInput;
        }else{
            Editable password = ((EditText) binding.passwordInput).getText();
            Editable confirmPassword = ((EditText) binding.confirmPasswordInput).getText();
            if(TextUtils.isEmpty(password)){
                Toast.makeText(this,getResources().getString(R.string.empty_password),Toast.LENGTH_SHORT).show();
                editText = (EditText) binding.passwordInput;
            }else if(TextUtils.isEmpty(confirmPassword)){
                Toast.makeText(this,getResources().getString(R.string.confirm_password_empty),Toast.LENGTH_SHORT).show();
                editText = (EditText) binding.confirmPasswordInput;
            }else if(TextUtils.equals(password,confirmPassword)){
                if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                    Toast.makeText(this,getResources().getString(R.string.invalid_email),Toast.LENGTH_SHORT).show();
                    editText = (EditText) binding.emailInput;
                }else{
                    // Spinner positions serve directly as indices into cities and townships.
                    int cityId = ((AppCompatSpinner) binding.citySpinner).getSelectedItemPosition();
                    String city = cities.get(cityId).getCityName();
                    int townshipId = ((AppCompatSpinner) binding.townshipSpinner).getSelectedItemPosition();
                    String township = townships.get(townshipId).getTownshipName();
                    String emailString = ((EditText) binding.emailInput).getText().toString();
                    String passwordString = ((EditText) binding.passwordInput).getText().toString();
                    // The helper is built once, with the injected sessionPrefs, and reused on
                    // later submits.
                    if(progressHelper ==null){
                        progressHelper = new android.support.v4.media.session.F_2(this,sessionPrefs);
                    }
                    progressHelper.W(getResources().getString(R.string.loading),true);
                    DeviceRegisterRequest deviceRegisterRequest = new DeviceRegisterRequest(this,emailString,passwordString,city,township);
                    NoticeViewModel viewModel = noticeViewModel;
                    viewModel.getClass();
                    // LiveDataCallback writes the reply into source, LiveDataSetter forwards it
                    // into this mediator, and ResultObserver receives it while the activity is at
                    // least started.
                    MediatorLiveData liveData = new MediatorLiveData();
                    ApiRepository repository = viewModel.repository;
                    // The endpoint comes from the repository prefs under new_registration_link,
                    // with a built-in fallback address.
                    String url = repository.prefs.getString("new_registration_link",
                            "https://portal.example/app/api_v3/new_registeration");
                    MutableLiveData source = new MutableLiveData();
                    repository.apiService.register(url, deviceRegisterRequest).enqueue(new LiveDataCallback(source, 3));
                    liveData.addSource(source, new LiveDataSetter(liveData, 14));
                    // The email and password go along so that, on success, ResultObserver can hand
                    // them to MptFillOtpListener.
                    liveData.observe(this, new ResultObserver(this,emailString,passwordString));
                    return;
                }
            }else{
                Toast.makeText(this,getResources().getString(R.string.password_not_match),Toast.LENGTH_SHORT).show();
                editText = (EditText) binding.confirmPasswordInput;
            }
        }
        editText.requestFocus();
    }

    /**
     * Catches a NullPointerException thrown during touch dispatch and reports the event as not
     * handled instead of letting it propagate.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = false;
        try {
            return super.dispatchTouchEvent(ev);
        } catch (NullPointerException e) {
            return handled;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so onMessageEvent only receives events while the
        // activity is started.
        EventBusHelper.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getDefault().unregister(this);
        super.onStop();
    }
}

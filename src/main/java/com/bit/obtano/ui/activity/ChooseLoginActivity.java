/*
 * Offers several ways to sign in: a Facebook login button, login and registration screens started
 * for a result, and a phone check. onCreate checks the layout, registers a Facebook callback with
 * an ActivityResultDispatcher and makes the terms sentence clickable. handleFacebookProfile stores
 * basic profile fields in the injected preferences and posts them to a login endpoint.
 * loginWithPhone posts the device id to a phone-check endpoint. onActivityResult first passes each
 * result to the dispatcher. It then copies a profile returned by the login or registration screen
 * into preferences and opens MainActivity. For request code 4 it feeds a phone number back into
 * handleFacebookProfile. MessageEvents close the progress dialog while the activity is started.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.session.F_2;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.FacebookLoginCallback;
import app.bridge.FacebookLoginManager;
import app.callback.LiveDataCallback;
import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import app.databinding.ActivityChooseLoginBinding;
import app.request.ActivityResultDispatcher;
import app.request.RequestCodeType;
import app.sync.LoginViewModel;
import app.sync.ValueObserver;
import app.ui.PlayerController;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import com.bit.obtano.R;
import com.bit.obtano.model.request.FacebookProfileRequest;
import com.bit.obtano.model.request.UdidRequest;
import com.bit.obtano.model.response.UserProfile;
import events.MessageEvent;
import kotlin.jvm.internal.Reflection;
import sdk.SdkException;
import sdk.SdkState;
import util.ViewInflater;
import androidx.viewbinding.ViewBindings;

public class ChooseLoginActivity extends ChooseLoginActivityBase {
    /**
     * The Facebook login button asks only for the email permission.
     */
    public static final String[] FACEBOOK_PERMISSIONS = new String[]{"email"};
    @Inject
    SessionPrefs userSession;

    /**
     * handleFacebookProfile and onActivityResult write the login data into these named
     * preferences, not into the repository's own preferences.
     */
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;

    public ActivityChooseLoginBinding binding;
    public LoginViewModel viewModel;
    public F_2 progressDialogHelper;
    /**
     * Maps request codes to callbacks; onActivityResult hands every result to it before its own
     * handling, which lets the Facebook callback see its request code.
     */
    public ActivityResultDispatcher callbackManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558440, null, false);
        // missingId always holds the id about to be looked up, so the exception at the end names
        // the first missing view. Two LinearLayouts and one TextView are only checked for presence
        // and are not kept in the binding.
        int missingId = 2131362126;
        LoginButton loginButton = (LoginButton) ViewBindings.findChildViewById(root, 2131362126);
        if (loginButton != null) {
            missingId = 2131362151;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362151) != null) {
                missingId = 2131362161;
                TextView infoText = (TextView) ViewBindings.findChildViewById(root, 2131362161);
                if (infoText != null) {
                    missingId = 2131362187;
                    TextView noteText = (TextView) ViewBindings.findChildViewById(root, 2131362187);
                    if (noteText != null) {
                        missingId = 2131362215;
                        CheckBox termsBox = (CheckBox) ViewBindings.findChildViewById(root, 2131362215);
                        if (termsBox != null) {
                            missingId = 2131362222;
                            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362222) != null) {
                                missingId = 2131363039;
                                if ((LinearLayout) ViewBindings.findChildViewById(root, 2131363039) != null) {
                                    missingId = 2131363186;
                                    TextView termsView = (TextView) ViewBindings.findChildViewById(root, 2131363186);
                                    if (termsView != null) {
                                        ConstraintLayout layout = (ConstraintLayout) root;
                                        binding = new ActivityChooseLoginBinding(layout, loginButton, infoText,
                                                noteText, termsBox, termsView, 7);
                                        setContentView(layout);

                                        viewModel = (LoginViewModel) new ViewModelProvider(this)
                                                .get(Reflection.getOrCreateKotlinClass(LoginViewModel.class));

                                        FacebookLoginManager.getInstance().reset();
                                        int sdkState = SdkState.state;

                                        // A new dispatcher is made on each onCreate and the
                                        // Facebook callback is registered in it below.
                                        this.callbackManager = new ActivityResultDispatcher();

                                        ((LoginButton) binding.loginButton).setPermissions(FACEBOOK_PERMISSIONS);
                                        LoginButton button = (LoginButton) binding.loginButton;
                                        ActivityResultDispatcher dispatcher = this.callbackManager;
                                        TextInputCallback loginCallback = new TextInputCallback(this, 1);
                                        FacebookLoginManager loginManager = button.getLoginManager();
                                        if (!(dispatcher instanceof ActivityResultDispatcher)) {
                                            throw new SdkException("Unexpected CallbackManager, please use the provided Factory.");
                                        }
                                        // The FacebookLoginCallback wraps the button's login
                                        // manager and TextInputCallback(this, 1). It is stored
                                        // under the Login request code, so a login result coming
                                        // through onActivityResult reaches it.
                                        int requestCode = RequestCodeType.Login.toRequestCode();
                                        FacebookLoginCallback facebookCallback = new FacebookLoginCallback(loginManager, loginCallback);
                                        dispatcher.callbacks.put(requestCode, facebookCallback);
                                        // The dispatcher is attached to the button only when it
                                        // has none yet; an existing one is kept.
                                        if (button.u == null) {
                                            button.u = dispatcher;
                                        }

                                        String termsLabel = getResources().getString(R.string.lbl_terms_sentence);
                                        String linkText = getResources().getString(R.string.lbl_terms_and_condition);
                                        int start = termsLabel.indexOf(linkText);
                                        int end = start + linkText.length();
                                        TermsLinkSpan clickableSpan = new TermsLinkSpan(this, 0);
                                        SpannableString ss = new SpannableString(termsLabel);
                                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers
                                        // only the link text, and LinkMovementMethod is needed for
                                        // taps on it to reach the span.
                                        ss.setSpan(clickableSpan, start, end, 33);
                                        ((TextView) binding.termsText).setText(ss);
                                        ((TextView) binding.termsText).setMovementMethod(LinkMovementMethod.getInstance());

                                        ((CheckBox) binding.termsCheckBox).setOnCheckedChangeListener(new TermsCheckListener(this, 0));
                                        return;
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

    /**
     * Does nothing for a null object. Each field is read in its own try, so a missing key only
     * empties that field. location and age_range become empty if either the outer object or the
     * inner key is missing. account_type falls back to "facebook" instead of an empty string. For
     * the request-code-4 object, which holds only id and account_type "phone", every other field
     * is empty and accountType is "phone".
     */
    public final void handleFacebookProfile(JSONObject object) {
        String id;
        String name;
        String email;
        String gender;
        String birthday;
        String location;
        String ageRangeMin;
        String profileLink;
        String accountType;
        if (object == null) {
            return;
        }
        try {
            id = object.getString("id");
        } catch (JSONException e) {
            id = "";
        }
        try {
            name = object.getString("name");
        } catch (JSONException e) {
            name = "";
        }
        try {
            email = object.getString("email");
        } catch (JSONException e) {
            email = "";
        }
        try {
            gender = object.getString("gender");
        } catch (JSONException e) {
            gender = "";
        }
        try {
            birthday = object.getString("birthday");
        } catch (JSONException e) {
            birthday = "";
        }
        try {
            location = object.getJSONObject("location").getString("name");
        } catch (JSONException e) {
            location = "";
        }
        try {
            ageRangeMin = object.getJSONObject("age_range").getString("min");
        } catch (JSONException e) {
            ageRangeMin = "";
        }
        try {
            profileLink = object.getString("link");
        } catch (JSONException e) {
            profileLink = "";
        }
        try {
            accountType = object.getString("account_type");
        } catch (JSONException e) {
            accountType = "facebook";
        }
        // The picture address is built from the id even when the id is empty.
        String profilePhoto = ViewInflater.join("https://graph.facebook.com/", id, "/picture?type=large");
        // These values are saved before the request is sent, so they remain in preferences whether
        // or not the login succeeds.
        ViewInflater.savePref(this.preferences, "facebook_name", name);
        ViewInflater.savePref(this.preferences, "facebook_id", id);
        ViewInflater.savePref(this.preferences, "email", email);
        ViewInflater.savePref(this.preferences, "profile_pic", profilePhoto);
        if (this.progressDialogHelper == null) {
            this.progressDialogHelper = new F_2(this, userSession);
        }
        // The dialog stays up until a MessageEvent or the result observer closes it.
        this.progressDialogHelper.show(getResources().getString(R.string.btn_logging_in), false);
        // The constructor order differs from the reading order: birthday comes after profileLink
        // and just before accountType.
        FacebookProfileRequest request = new FacebookProfileRequest(this, id, name, email, gender, location, ageRangeMin, profileLink, birthday, accountType);
        new Gson().toJson(request);
        LoginViewModel loginViewModel = this.viewModel;
        MediatorLiveData result = new MediatorLiveData();
        ObtanoRepository repository = loginViewModel.repository;
        // The endpoint comes from the repository preferences under "fb_login_link", with a
        // built-in default when that key is unset.
        String url = repository.preferences.getString("fb_login_link", "https://appmaker.example/app/api_v3/fb_login");
        MutableLiveData source = new MutableLiveData();
        repository.api.loginWithFacebook(url, request).enqueue(new ResultCallback(source, 10));
        result.addSource(source, new ValueObserver(result, 17));
        // ChooseLoginActivityObserver variant 0 handles the Facebook login response, and only
        // while this activity is at least started.
        result.observe(this, new ChooseLoginActivityObserver(this, 0));
    }


    /**
     * Request code 1; onActivityResult treats it the same as the registration code 2.
     */
    public void loginWithWunZinn(View view) {
        startActivityForResult(new Intent(this, LoginActivity.class), 1);
    }

    public void registerWunZinnAccount(View view) {
        startActivityForResult(new Intent(this, RegisterActivity.class), 2);
    }

    /**
     * With a network it shows a progress dialog and sends the value stored under android_id to the
     * "phone_login_he" endpoint (default used when that key is unset). ChooseLoginActivityObserver
     * variant 1 handles the reply. Without a network it shows an OK dialog whose message is passed
     * through the session's formatText first.
     */
    public void loginWithPhone(View view) {
        if (AppUtils.isNetworkAvailable()) {
            if (this.progressDialogHelper == null) {
                this.progressDialogHelper = new F_2(this, this.userSession);
            }
            this.progressDialogHelper.show(getResources().getString(R.string.btn_checking), false);
            String udid = Settings.System.getString(getContentResolver(), "android_id");
            UdidRequest udidRequest = new UdidRequest(udid);
            LoginViewModel loginViewModel = this.viewModel;
            MediatorLiveData result = new MediatorLiveData();
            ObtanoRepository repository = loginViewModel.repository;
            String url = repository.preferences.getString("phone_login_he", "http://apiv2.partner.example/he_wz/wz_phone_login");
            MutableLiveData source = new MutableLiveData();
            repository.api.loginHECheck(url, udidRequest).enqueue(new LiveDataCallback(source, 12));
            result.addSource(source, new ValueObserver(result, 18));
            result.observe(this, new ChooseLoginActivityObserver(this, 1));
            return;
        }
        PlayerController dialog = new PlayerController(this, true, getResources().getString(android.R.string.ok), new DialogDismissListener(7));
        String message = AppUtils.formatText(this.userSession, getResources().getString(R.string.msg_no_internet));
        dialog.showDialog(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // The helper is null if no login was started yet, so it is checked before dismissing.
        F_2 progressHelper = this.progressDialogHelper;
        if (progressHelper != null) {
            progressHelper.dismiss();
        }
        String message = messageEvent.getMessage();
        // Only a failed status shows a toast; other statuses just close the dialog.
        if (messageEvent.getStatus() == PaymentResult.FAILED) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    public final void onStop() {
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatching first lets the Facebook callback react to its own request code before the
        // checks below.
        this.callbackManager.dispatch(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // For the login (1) and registration (2) screens, nothing is saved unless data is present,
        // it holds a UserProfile under "response_login" and resultCode is -1 (RESULT_OK).
        if (requestCode == 1 || requestCode == 2) {
            if (data != null) {
                UserProfile response = (UserProfile) data.getSerializableExtra("response_login");
                if (response != null) {
                    if (resultCode == -1) {
                        String email = response.getEmail();
                        String userName = response.getUsername();
                        String phoneNumber = response.getPhoneNumber();
                        String township = response.getTownship();
                        String city = response.getCity();
                        String referCode = response.getReferCode();
                        int verifyStatus = response.getVerifyStatus();
                        String operator = response.getOperator();
                        String profilePhoto = ViewInflater.join("https://s3-ap-southeast-1.amazonaws.com/data.appmaker.example/app/profile_img/", referCode, ".jpg");
                        // A non-numeric or null operator leaves operatorInt at 0; for example "3"
                        // gives 3 and "" gives 0.
                        int operatorInt = 0;
                        try {
                            operatorInt = Integer.parseInt(operator);
                        } catch (NumberFormatException e) {
                        }
                        SharedPreferences.Editor editor = this.preferences.edit();
                        editor.putString("wz_email", email);
                        editor.putString("wz_name", userName);
                        editor.putString("wz_phone", phoneNumber);
                        editor.putString("wz_township", township);
                        editor.putString("wz_city", city);
                        editor.putString("wz_profile_pic", profilePhoto);
                        // Both screen results record login_type 2.
                        editor.putInt("login_type", 2);
                        editor.putString("refer_code", referCode);
                        editor.putString("verified_number", phoneNumber);
                        editor.putInt("verify_status", verifyStatus);
                        editor.putInt("operator", operatorInt);
                        // getProfile() must not be null here, since four of its values are read.
                        editor.putInt("profile_id", response.getProfile().getId());
                        editor.putString("profile_name", response.getProfile().getName());
                        editor.putString("profile_thumb", response.getProfile().getThumb());
                        editor.putString("profile_type", response.getProfile().getType());
                        // author_id is written only for profile type "author"; for other types any
                        // previously stored author_id is left unchanged.
                        if (response.getProfile().getType().equals("author")) {
                            editor.putInt("author_id", response.getProfile().getAuthorId());
                        }
                        // commit writes synchronously and reports success. Because &&
                        // short-circuits, setLoginCompleted runs only after a successful commit,
                        // and MainActivity opens only when both succeed.
                        if (editor.commit() && this.userSession.setLoginCompleted(true)) {
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        }
                    }
                }
            }
        } else if (requestCode == 4 && resultCode == -1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", data.getStringExtra("phone_number"));
                jsonObject.put("account_type", "phone");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handleFacebookProfile(jsonObject);
        }
    }
}

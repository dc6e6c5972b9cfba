/*
 * Takes a phone number and a country code, checks them locally, and asks OtpViewModel for an OTP,
 * handing the reply to a VerifyResponseCallback built with this activity and the joined number.
 * onCreate must run first because it sets binding and viewModel, which verify reads. The
 * progressDialog field is shared: verify creates and reuses it, and onMessageEvent calls C() on it
 * for each EventBus MessageEvent received between onStart and onStop. A result with request code 3
 * and RESULT_OK that carries a PhoneOperatorResponse is saved to appPreferences, and the activity
 * then finishes.
 */
package com.bit.wunzin.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.bit.wunzin.R;
import com.bit.obtano.model.request.VerifyPhoneRequest;
import com.bit.obtano.model.response.PhoneOperatorResponse;
import com.hbb20.CountryCodePicker;

import app.core.AppUtils;
import app.core.PaymentResult;
import app.databinding.AuthorBinding;
import events.MessageEvent;
import text.StringAppendHelper;
import app.ui.PlayerController;
import app.sync.OtpViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bit.obtano.ui.activity.VerifyResponseCallback;
import com.bit.obtano.ui.activity.DialogDismissHandler;
import com.bit.obtano.ui.activity.VerifyActivityBase;

public class VerifyActivity extends VerifyActivityBase {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate only after all four child views are found; verify reads the phone input and
     * the country picker through it.
     */
    public AuthorBinding binding;
    public OtpViewModel viewModel;
    /**
     * Null until the first verify call creates it, which is why onMessageEvent checks for null
     * before using it.
     */
    public F_2 progressDialog;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558469, null, false);
        // Bind the layout's views; a missing one is reported by its resource name.
        int missingId = 2131362183;
        // missingId always holds the ID of the lookup just tried, so the exception below names the
        // first view that was absent; each lookup runs only if the one before it succeeded.
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (titleText != null) {
            missingId = 2131362203;
            CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(view, missingId);
            if (countryCodePicker != null) {
                missingId = 2131362373;
                EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, missingId);
                if (phoneInput != null) {
                    missingId = 2131363196;
                    TextView footerText = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (footerText != null) {
                        ScrollView root = (ScrollView) view;
                        binding = new AuthorBinding(root, titleText, countryCodePicker, phoneInput, footerText, 16);
                        setContentView(root);
                        viewModel = new ViewModelProvider(this).get(OtpViewModel.class);
                        AppUtils.applyFont(userSession,(TextView) binding.footerText);
                        AppUtils.applyFont(userSession,(TextView) binding.titleText);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Runs on the main thread because it shows a Toast; every event reaches progressDialog, but
     * only a FAILED status shows the event's message.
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

    /**
     * The checks run in order (network, empty input, then country prefix), and each failure shows
     * a message and returns before progressDialog appears or a request is sent.
     */
    public void verify(View view) {
        //CHECK NETWORK
        if (!AppUtils.isNetworkConnected()) {
            PlayerController dialog = new PlayerController(this,
                    true,
                    getResources().getString(android.R.string.ok),
                    new DialogDismissHandler(20));
            dialog.showDialog(getResources().getString(R.string.internet_warning));
            return;
        }

        String phone = ((EditText) binding.phoneInput).getText().toString();
        // The picker gives the dialling code as digits without a plus sign, which is why the
        // prefix test below compares against "95".
        String code = ((CountryCodePicker) binding.countryCodePicker).getSelectedCountryCode();

        // Only an empty string fails here; input made only of spaces passes on to the prefix
        // check.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, getResources().getString(R.string.empty_phone_message), Toast.LENGTH_SHORT).show();
            return;
        }
        //CHECK PREFIX IF ITS MYANMAR
        if (code.startsWith("95")) {
            // With code "95", "912345678" passes while "0912345678" is rejected; other country
            // codes skip this check.
            if (!phone.startsWith("9")) {
                Toast.makeText(this, getResources().getString(R.string.enter_correct_phone), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The joined string is both what is sent and what VerifyResponseCallback receives.
        phone = StringAppendHelper.joinPhone(code, phone);
        if (progressDialog == null) {
            progressDialog = new F_2(this, userSession);
        }
        progressDialog.W(getResources().getString(R.string.requesting_otp), true);

        VerifyPhoneRequest request = new VerifyPhoneRequest(this, appPreferences, phone, "verify");
        // Observing with this activity ties the callback to its lifecycle; each tap starts a new
        // request with a new observer.
        viewModel.requestVerifyOtp(request).observe(this, new VerifyResponseCallback(this,phone,2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a non-OK result, a null intent or a missing extra leaves
        // preferences untouched and the screen open.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data != null) {
                PhoneOperatorResponse response = (PhoneOperatorResponse) data.getSerializableExtra("response_verify");
                if (response != null) {
                    String number = response.getPhoneNumber();
                    int operator = response.getOperatorName();
                    SharedPreferences.Editor pe = appPreferences.edit();
                    pe.putInt("verify_status", 1);
                    pe.putString("verified_number", number);
                    pe.putInt("operator", operator);
                    // commit writes synchronously and reports success; only then are
                    // verify_record_id and verify_type removed and the activity finished, so a
                    // failed write keeps the user on this screen.
                    if (pe.commit()) {
                        appPreferences.edit().remove("verify_record_id").apply();
                        appPreferences.edit().remove("verify_type").apply();
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps exactly one registration per started
        // period; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

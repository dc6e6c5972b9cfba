/*
 * Waits for the OTP sent to the number given in the launching intent, lets the user type it in or
 * ask for it again, and arms the SMS Retriever. onCreate binds the views, reads phone_number,
 * sms_message and choose_digit from the intent, shows the number in the title and then calls
 * startSmsRetriever. That method copies smsMessage, chooseDigit and a SmsCodeListener into static
 * fields of SMSBroadcastReceiver. reloadOtp and submitOtp both go through the shared OtpViewModel
 * and the lazily created progressDialog, and both observe replies with a
 * VerifyWaitingResponseObserver. EventBus MessageEvents are handled only between onStart and
 * onStop.
 */
package com.bit.wunzin.ui.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.bit.obtano.model.request.PostfixVerifyRequest;
import com.bit.obtano.model.request.VerifyPhoneRequest;
import com.bit.wunzin.receiver.SMSBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.core.AppUtils;
import app.core.PaymentResult;
import events.MessageEvent;
import app.databinding.BookBySeriesBinding;
import app.ui.PlayerController;
import app.sync.OtpViewModel;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bit.obtano.ui.activity.VerifyWaitingResponseObserver;
import com.bit.obtano.ui.activity.DialogDismissHandler;
import com.bit.obtano.ui.activity.VerifyWaitingActivityBase;

public class VerifyWaitingActivity extends VerifyWaitingActivityBase {
    public static final int DEFAULT_VALUE = 0;

    public BookBySeriesBinding binding;
    public OtpViewModel viewModel;
    public F_2 progressDialog;


    /**
     * Starts empty, but if the intent lacks the extra, getStringExtra returns null and the title
     * then reads "Verify Number - null".
     */
    public String phoneNumber = "";
    public String smsMessage;
    /**
     * Stays 0 when the intent lacks choose_digit, since that is the default given to getIntExtra.
     */
    public int chooseDigit;

    /**
     * Needs smsMessage and chooseDigit to be read already, since it copies them into
     * SMSBroadcastReceiver's static fields; because those fields are static, they hold whatever
     * the most recent caller set. The retriever starts only after all three fields are assigned.
     */
    public final void startSmsRetriever() {
        SmsCodeListener listener = new SmsCodeListener(this, 3);
        SMSBroadcastReceiver.expectedMessage = smsMessage;
        SMSBroadcastReceiver.codeDigits = chooseDigit;
        SMSBroadcastReceiver.listener = listener;
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // startSmsRetriever returns a Task; the success listener runs on the main-thread executor,
        // and the failure listener is added without an executor.
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DialogDismissHandler(25));
        task.addOnFailureListener(new DialogDismissHandler(26));
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558470, null, false);
        // Bind the layout's views; a missing one is reported by its resource name.
        int missingId = 2131362115;
        // As in the other screens, missingId tracks the ID last tried so the exception can name
        // the first missing view; all six views must be present.
        TextView footerText = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (footerText != null) {
            missingId = 2131362162;
            TextView phoneText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (phoneText != null) {
                missingId = 2131362176;
                TextView resendText = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (resendText != null) {
                    missingId = 2131362371;
                    EditText otpInput = (EditText) ViewBindings.findChildViewById(view, missingId);
                    if (otpInput != null) {
                        missingId = 2131363197;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (titleText != null) {
                            missingId = 2131363198;
                            TextView headerText = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (headerText != null) {
                                ScrollView root = (ScrollView) view;
                                binding = new BookBySeriesBinding(root, footerText, phoneText, resendText, otpInput,
                                        titleText, headerText, 4);
                                setContentView(root);

                                Intent intent = getIntent();
                                // Without an intent the fields keep their initial values: an empty
                                // phoneNumber, a null smsMessage and a chooseDigit of 0.
                                if (intent != null){
                                    phoneNumber = intent.getStringExtra("phone_number");
                                    smsMessage = intent.getStringExtra("sms_message");
                                    chooseDigit = intent.getIntExtra("choose_digit",0);
                                }
                                viewModel = new ViewModelProvider(this).get(OtpViewModel.class);
                                ((TextView) binding.titleText).setText(String.format(Locale.ENGLISH,"Verify Number - %s",phoneNumber));
                                // Must come after the intent is read, or the receiver would get a
                                // null message and 0 digits.
                                startSmsRetriever();
                                AppUtils.applyFont(userSession,(TextView) binding.headerText);
                                AppUtils.applyFont(userSession,(TextView) binding.resendText);
                                AppUtils.applyFont(userSession,(TextView) binding.phoneText);
                                AppUtils.applyFont(userSession,(TextView) binding.footerText);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Handled the same way as on the phone-entry screen: progressDialog gets C() on any event, and
     * only a FAILED status shows a Toast.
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
     * Resends the request for the stored phoneNumber as it stands, with no check on its value.
     */
    public void reloadOtp(View view) {

        //CHECK NETWORK
        if (!AppUtils.isNetworkConnected()) {
            PlayerController dialog = new PlayerController(this,
                    true,
                    getResources().getString(android.R.string.ok),
                    new DialogDismissHandler(24));
            // Unlike VerifyActivity, this passes the warning text through AppUtils.localizeMessage
            // with userSession before showing it.
            dialog.showDialog(AppUtils.localizeMessage(userSession,getResources().getString(R.string.internet_warning)));
            return;
        }


        if (progressDialog == null) {
            progressDialog = new F_2(this,userSession);
        }
        progressDialog.W(getResources().getString(R.string.requesting_otp), true);

        VerifyPhoneRequest request = new VerifyPhoneRequest(this,appPreferences, phoneNumber, "verify");
        // The observer's second argument is 1 here and 0 in submitOtp.
        viewModel.requestVerifyOtp(request).observe(this, new VerifyWaitingResponseObserver(this,1));
    }

    public void submitOtp(View view) {
        //CHECK NETWORK
        if (!AppUtils.isNetworkConnected()) {
            PlayerController dialog = new PlayerController(this,
                    true,
                    getResources().getString(android.R.string.ok),
                    new DialogDismissHandler(23));
            dialog.showDialog(AppUtils.localizeMessage(userSession,getResources().getString(R.string.internet_warning)));
            return;
        }

        String otp = ((EditText) binding.otpInput).getText().toString();
        // Only an empty field is refused; the code's length is not compared with chooseDigit here.
        if (TextUtils.isEmpty(otp)) {
            Toast.makeText(this, getResources().getString(R.string.empty_otp_message), Toast.LENGTH_SHORT).show();
            return;
        }

        if (progressDialog == null) {
            progressDialog = new F_2(this,userSession);
        }
        progressDialog.W(getResources().getString(R.string.send_verifying), true);

        // The request carries the same phoneNumber as the resend plus the typed code, with the
        // literal type "verify" that both screens use.
        PostfixVerifyRequest request = new PostfixVerifyRequest(this,appPreferences,phoneNumber,otp, "verify");
        viewModel.submitVerifyOtp(request).observe(this,new VerifyWaitingResponseObserver(this,0));
    }

    public void contactWithPhone(View view) {
        // ACTION_DIAL opens the dialler with the fixed number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:+950000000000"));
        startActivity(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with onStop so MessageEvents reach this screen only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

/*
 * Builds and shows a cancelable dialog with an edit text for an SMS verification code, and starts
 * the Play services SMS Retriever. Before building, showDialog fills the presenter, SMS pattern,
 * code length and message from their alternate-named fields whenever its own are unset, so callers
 * may set either name. The layout's required child views are looked up one after another, and the
 * first one missing raises a NullPointerException naming its resource. The pattern, the length and
 * an EditTextBinder for the edit text are stored in static fields of SMSBroadcastReceiver, which
 * are shared by every instance.
 */
package app.ui;

import app.core.AppUtils;
import app.core.SessionPrefs;

import callbacks.OtpCallback;

import app.ui.click.DispatchingClickListener;

import callbacks.TaskCallbacks;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.bit.wunzin.receiver.SMSBroadcastReceiver;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class SmsCodeDialog {
    public final Context context;
    public final SessionPrefs host;
    public OtpCallback presenter;
    // The presenter under the name some screens set it by; showDialog takes it when presenter is unset.
    public OtpCallback callback;
    // The presenter under the name the subscription screen sets it by; taken the same way.
    public OtpCallback updateHandler;
    public AlertDialog dialog;
    public String message;
    /**
     * A value of 0 counts as unset, so showDialog replaces it with chooseDigit. A caller cannot
     * ask for a length of 0 through this field.
     */
    public int smsLength;
    public String smsPattern;

    // The presenter, SMS pattern, code length and message under the names the verification and
    // issue screens set them by; showDialog takes each when its own field is unset.
    public OtpCallback otpCallback;
    public OtpCallback listener;
    public String smsMessage;
    public int chooseDigit;
    public String title;

    public SmsCodeDialog(Context context, SessionPrefs session) {
        this.context = context;
        this.host = session;
    }

    public final void showDialog() {
        // The presenter comes from the first non-null of presenter, callback, otpCallback,
        // listener and updateHandler, checked in that order. updateHandler is checked last, after
        // the other fallbacks have run. For example, with only updateHandler set, all five checks
        // run and presenter ends up as updateHandler.
        if (presenter == null) {
            presenter = callback;
        }
        if (presenter == null) {
            presenter = otpCallback;
        }
        if (presenter == null) {
            presenter = listener;
        }
        // Only null falls back; an empty pattern set by the caller is kept.
        if (smsPattern == null) {
            smsPattern = smsMessage;
        }
        if (smsLength == 0) {
            smsLength = chooseDigit;
        }
        // An empty message is also kept, and the scroll view below is then hidden.
        if (message == null) {
            message = title;
        }
        if (presenter == null) {
            presenter = updateHandler;
        }
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(2131558518, null, false);

        // Holds the id of the view being looked up, so the exception at the end names the first
        // view that is missing. For example, if the edit text is absent, requiredId still holds
        // the edit text's id when the chain stops.
        int requiredId = 2131362176;
        TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362176);
        if (messageView != null) {
            requiredId = 2131362367;
            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362367);
            if (editText != null) {
                requiredId = 2131363038;
                ScrollView progressBar = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363038);
                if (progressBar != null) {
                    requiredId = 2131363097;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363097);
                    if (textView != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) rootView;
                        EditTextBinder editTextBinder = new EditTextBinder(linearLayout, messageView, editText, progressBar, textView);
                        String text = this.message;
                        // isEmpty is true for both null and an empty string, so either one hides
                        // the scroll view.
                        if (!TextUtils.isEmpty(text)) {
                            progressBar.setVisibility(0);
                            textView.setText(AppUtils.format(host, text));
                        } else {
                            progressBar.setVisibility(8);
                        }

                        // the receiver fills the received code into the edit text
                        String pattern = this.smsPattern;
                        int length = this.smsLength;
                        EditTextBinder binder = new EditTextBinder(editText);
                        // These fields are static, so each call replaces the values and the code
                        // listener left by any earlier dialog.
                        SMSBroadcastReceiver.smsPattern = pattern;
                        SMSBroadcastReceiver.smsLength = length;
                        SMSBroadcastReceiver.codeListener = binder;

                        Task task = SmsRetriever.getClient(context).startSmsRetriever();
                        TaskCallbacks successListener = new TaskCallbacks(8);
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                        TaskCallbacks failureListener = new TaskCallbacks(9);
                        task.addOnFailureListener(failureListener);

                        messageView.setOnClickListener(new DispatchingClickListener(this, 16, editTextBinder));

                        Context ctx = this.context;
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx);
                        dialogBuilder.setView(linearLayout);
                        dialogBuilder.setCancelable(true);
                        // Each call builds a new dialog and replaces the reference in dialog, so
                        // calling showDialog twice shows two dialogs.
                        this.dialog = dialogBuilder.create();

                        this.dialog.show();
                        return;
                    }
                }
            }
        }
        // getResourceName turns the id into the resource's name for the message.
        String missingName = rootView.getResources().getResourceName(requiredId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /** The issue screen's name for showDialog. */
    public final void show() {
        showDialog();
    }
}

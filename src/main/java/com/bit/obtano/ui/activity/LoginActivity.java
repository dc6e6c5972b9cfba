/*
 * Runs the email login screen and the forgot-password dialog. onCreate inflates the layout, checks
 * the required views and obtains the LoginViewModel. The login method calls that view model after
 * validating connectivity and both fields, and a LoginResultObserver observes the returned
 * LiveData. The progressDialog field is created lazily on the first login attempt and is acted on
 * again when a MessageEvent arrives, which also shows a toast for failed results.
 */
package com.bit.obtano.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ForgotPasswordBinding;
import org.greenrobot.eventbus.Subscribe;
import app.ui.click.DispatchingClickListener;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import androidx.appcompat.app.AlertDialog;
import events.MessageEvent;
import kotlin.jvm.internal.Reflection;
import app.sync.LoginViewModel;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.model.request.LoginRequest;
import com.google.android.gms.internal.measurement.b3_2;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import androidx.lifecycle.ViewModelProvider;

public class LoginActivity extends InjectedBaseActivity {
    /**
     * Injected session, used here to format the offline message.
     */
    @Inject
    SessionPrefs session;
    public android.support.v4.media.session.F_2 progressDialog;
    public b3_2 binding;
    /**
     * Passed as the Toast duration, where 0 equals Toast.LENGTH_SHORT.
     */
    public static final int ZERO = 0;
    public LoginViewModel viewModel;
    /** The same view model as {@link #viewModel}, under the name the forgot-password sender reads. */
    public LoginViewModel authViewModel;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required child views are looked up in order, and missingId is advanced just before each
        // lookup so the thrown exception names the first view that is absent.
        View root = getLayoutInflater().inflate(2131558447, null, false);
        int missingId = 2131362139;
        if (ViewBindings.findChildViewById(root, 2131362139) != null) {
            missingId = 2131362369;
            EditText emailInput = (EditText) ViewBindings.findChildViewById(root, 2131362369);
            if (emailInput != null) {
                missingId = 2131362372;
                EditText passwordInput = (EditText) ViewBindings.findChildViewById(root, 2131362372);
                if (passwordInput != null) {
                    missingId = 2131363136;
                    if (ViewBindings.findChildViewById(root, 2131363136) != null) {
                        ConstraintLayout layout = (ConstraintLayout) root;
                        // Only the root and the email and password inputs are kept in the binding;
                        // the other two IDs are only checked for presence.
                        binding = new b3_2(layout, emailInput, passwordInput, 3);
                        setContentView(layout);
                        // The provider is keyed by the Kotlin class, so the view model outlives
                        // configuration changes, and the same instance is stored in authViewModel.
                        viewModel = (LoginViewModel) new ViewModelProvider(this)
                                .get(Reflection.getOrCreateKotlinClass(LoginViewModel.class));
                        authViewModel = viewModel;
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Builds the forgot-password dialog. The send button's listener gets the helper and the new
     * binding, and the dialog is stored on the helper before it is shown.
     */
    public void forgotPassword(View view) {
        android.support.v4.media.session.F_2 pp = new android.support.v4.media.session.F_2(6);
        pp.c = this;
        pp.b = new RankActivityListener(this);
        View dialogView = LayoutInflater.from(this).inflate(2131558522, null, false);
        int missingId = 2131362172;
        TextView sendButton = (TextView) ViewBindings.findChildViewById(dialogView, 2131362172);
        if (sendButton != null) {
            missingId = 2131362369;
            EditText emailInput = (EditText) ViewBindings.findChildViewById(dialogView, 2131362369);
            if (emailInput != null) {
                LinearLayout layout = (LinearLayout) dialogView;
                ForgotPasswordBinding forgotBinding = new ForgotPasswordBinding(layout, sendButton, emailInput);
                sendButton.setOnClickListener(new DispatchingClickListener(pp, 17, forgotBinding));
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(layout);
                // Cancelable, so the back button dismisses the dialog without sending.
                builder.setCancelable(true);
                Dialog dialog = builder.create();
                pp.d = dialog;
                dialog.show();
                return;
            }
        }
        String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public void loginWunZinnAccount(View view){
        // Checks run in a fixed order: connectivity, empty email, empty password, then email
        // format. The first failure shows a message, focuses the field at fault where there is
        // one, and stops.
        if(!AppUtils.isOnline()){
            new PlayerController(this, true, getResources().getString(android.R.string.ok),new DialogDismissHandler(3))
                    .showDialog(AppUtils.formatMessage(session,getResources().getString(2132017252)));
            return;
        }
        if (TextUtils.isEmpty(((EditText) binding.b).getText())){
            Toast.makeText(this,getResources().getString(2132017360),ZERO).show();
            ((EditText) binding.b).requestFocus();
            return;
        }
        if (TextUtils.isEmpty(((EditText) binding.c).getText())){
            Toast.makeText(this,getResources().getString(2132017361),ZERO).show();
            ((EditText) binding.c).requestFocus();
            return;
        }
        // The format check runs only after both fields are non-empty, so a blank email always gets
        // the empty-field message rather than the format one.
        if (!Patterns.EMAIL_ADDRESS.matcher(((EditText) binding.b).getText()).matches()) {
            Toast.makeText(this,getResources().getString(2132017367),ZERO).show();
            ((EditText) binding.b).requestFocus();
            return;
        }
        String email = ((EditText) binding.b).getText().toString();
        String password = ((EditText) binding.c).getText().toString();
        // Created once and reused on later attempts; unlike the list screens, no user session is
        // passed to it.
        if(progressDialog == null){
            progressDialog = new android.support.v4.media.session.F_2(this, null);
        }
        progressDialog.W(getResources()
                .getString(2132017482),false);
        LoginRequest loginRequest = new LoginRequest(this, email, password);
        // A new observer is added on each attempt, bound to this activity's lifecycle.
        viewModel.login(loginRequest).observe(this,new LoginResultObserver(this,ZERO));
    }
    /**
     * Runs on the main thread for each posted MessageEvent while this object is registered; only
     * FAILED results produce a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (progressDialog!=null) progressDialog.C();
        String message = messageEvent.getMessage();
        PaymentResult result = messageEvent.getResult();
        if (result == PaymentResult.FAILED) {
            Toast.makeText(LoginActivity.this,message,ZERO).show();
        }
    }
}

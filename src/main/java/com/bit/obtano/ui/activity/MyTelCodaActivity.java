/*
 * Hosts a payment web page in a WebView, loading the URL from the "url" intent extra. JavaScript
 * is on and a MyTelCodaJsBridge is exposed to the page as "Android". Page loads go through
 * ForwardingWebViewClient and progress through ProgressWebChromeClient. The layout's back button
 * steps back through the WebView history and asks to exit only on the first page. The system back
 * key always asks at once. Yes in the exit dialog goes to MyTelCodaFinishListener and Cancel to a
 * DismissListener.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.bit.obtano.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import compat.AlertParams;
import compat.AlertBuilder;
import app.core.AppUtils;
import app.databinding.AuthorBinding;
import app.review.ui.DismissListener;
import androidx.viewbinding.ViewBindings;
import app.ui.ForwardingWebViewClient;
import com.bit.wunzin.ui.activity.ActionButtonClickListener;
import com.bit.wunzin.ui.activity.MyTelCodaActivityBase;

public class MyTelCodaActivity extends MyTelCodaActivityBase {

    public static final int DEFAULT_CODE = 0;

    public AuthorBinding binding;
    /**
     * Starts empty, but if the intent lacks the extra, getStringExtra yields null and that null
     * replaces it before loadUrl.
     */
    public String url = "";

    public final void showExitDialog() {
        // The message, cancelable flag and negative button are written straight into the builder's
        // AlertParams, while the positive button goes through setPositiveButton; the message is
        // passed through formatErrorMessage with the user session.
        final AlertBuilder builder = new AlertBuilder(this);
        final String msg = AppUtils.formatErrorMessage(userSession, getResources().getString(R.string.doYouWantToExitTelcoda));
        final AlertParams params = builder.params;
        params.message = msg;
        params.cancelable = true;
        builder.setPositiveButton("Yes", new MyTelCodaFinishListener(this));
        final DismissListener cancelListener = new DismissListener(2);
        params.negativeButtonText = "Cancel";
        params.negativeButtonListener = cancelListener;
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches the root once every required child is
        // found.
        final View view = getLayoutInflater().inflate(2131558452, null, false);
        // Look up each required view; the id of the first missing one is reported.
        int missingId = 2131362230;
        // missingId is advanced just before each lookup, so the exception after the nested checks
        // names exactly the view that was not found; the success path returns before reaching it.
        final ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131362230);
        if (backButton != null) {
            missingId = 2131362813;
            final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362813);
            if (progressBar != null) {
                missingId = 2131363073;
                final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
                if (toolbar != null) {
                    missingId = 2131363247;
                    final WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363247);
                    if (webView != null) {
                        final LinearLayout root = (LinearLayout) view;
                        binding = new AuthorBinding(root, backButton, progressBar, toolbar, webView, 13);
                        setContentView(root);

                        final Intent intent = getIntent();
                        if (intent != null) {
                            url = intent.getStringExtra("url");
                        }

                        ((ImageView) binding.backButton).setOnClickListener(new ActionButtonClickListener(this, 2));
                        setSupportActionBar((Toolbar) binding.toolbar);
                        ActionBar actionBar = getSupportActionBar();

                        if (actionBar != null) {
                            // Title and up arrow are turned off, leaving the layout's own back
                            // ImageView as the back control in the toolbar.
                            actionBar.setDisplayShowTitleEnabled(false);
                            actionBar.setDisplayHomeAsUpEnabled(false);
                        }

                        final WebSettings settings = ((WebView) binding.webView).getSettings();
                        // JavaScript must be on for the page to call the "Android" bridge; wide
                        // viewport with overview mode lays the page out to fit the screen width.
                        settings.setJavaScriptEnabled(true);
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        ((WebView) binding.webView).addJavascriptInterface(new MyTelCodaJsBridge(this), "Android");
                        ((WebView) binding.webView).setWebViewClient(new ForwardingWebViewClient(3, this));
                        ((WebView) binding.webView).setWebChromeClient(new ProgressWebChromeClient(this, 1));
                        ((WebView) binding.webView).loadUrl(url);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The toolbar back button: steps back in the payment pages, and on the first page asks
     * whether to leave the payment.
     */
    public final void loadData() {
        WebView webView = (WebView) binding.webView;
        // canGoBack is true only when the WebView holds earlier pages in its history.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            showExitDialog();
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the system back key never closes the screen directly; leaving
        // goes only through the exit dialog.
        showExitDialog();
    }
}

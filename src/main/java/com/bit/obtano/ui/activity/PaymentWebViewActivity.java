/*
 * Shows a payment page in a WebView, taking the URL and title from the launching intent. Links
 * that are not http or https are passed to other apps by handleExternalUrl. onCreate binds the
 * layout's views and configures the toolbar and WebView. It then attaches the WebView and chrome
 * clients and the retry and close buttons before loading the URL. This activity itself is passed
 * to ForwardingWebViewClient, ProgressWebChromeClient and ActionButtonClickListener.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import java.net.URISyntaxException;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import app.databinding.ActivityPaymentWebviewBinding;
import app.core.AppUtils;
import app.ui.ForwardingWebViewClient;
import com.bit.wunzin.ui.activity.ActionButtonClickListener;

public class PaymentWebViewActivity extends PaymentWebViewActivityBase {
    public int errorCount = 0;

    public ActivityPaymentWebviewBinding binding;
    public int progressCount = 0;

    public String url;
    public String title;

    // Hands non-http(s) links to other apps; returns true when the link was handled here.
    public static boolean handleExternalUrl(final PaymentWebViewActivity paymentWebViewActivity, final WebView webView, final String s) {
        // Returns false for an empty string or an http/https link. Every other scheme returns
        // true, except an intent: link that fails to parse.
        if (!TextUtils.isEmpty(s) && !s.startsWith("http:") && !s.startsWith("https:")) {
            final PackageManager packageManager = paymentWebViewActivity.getPackageManager();
            if (s.startsWith("intent:")) {
                try {
                    // The intent: form is parsed into an Intent; a malformed link lands in the
                    // catch and returns false.
                    final Intent parseUri = Intent.parseUri(s, 1);
                    // Adding the browsable category and clearing the component and selector mean
                    // the page cannot name an exact target; the system must resolve an app from
                    // the rest of the intent.
                    parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
                    parseUri.setComponent(null);
                    parseUri.setSelector(null);
                    parseUri.addFlags(268435456);
                    // resolveActivity is checked first, so startActivity is only called when some
                    // app can take the intent.
                    if (packageManager.resolveActivity(parseUri, 65536) != null) {
                        paymentWebViewActivity.startActivity(parseUri);
                    } else {
                        // When no app resolves, the page's browser_fallback_url extra is loaded
                        // instead when it is an http(s) link. Either way the link counts as handled.
                        final String fallbackUrl = parseUri.getStringExtra("browser_fallback_url");
                        if (fallbackUrl != null && (fallbackUrl.startsWith("http:") || fallbackUrl.startsWith("https:"))) {
                            webView.loadUrl(fallbackUrl);
                        }
                    }
                    return true;
                } catch (URISyntaxException ex) {
                    ex.printStackTrace();
                    return false;
                }
            }
            // Other schemes, such as tel: or mailto:, become a plain VIEW intent on the parsed
            // URI.
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
            intent.addFlags(268435456);
            if (packageManager.resolveActivity(intent, 65536) != null) {
                paymentWebViewActivity.startActivity(intent);
            } else {
                // When no app is found, a short toast is shown and the method still returns true.
                Toast.makeText(paymentWebViewActivity, "No apps can perform this action", 0).show();
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up one by one. missingId is updated before each lookup so the exception
        // below names the view that was absent.
        View view = getLayoutInflater().inflate(2131558456, null, false);
        int missingId = 2131362631;
        LinearLayout closeButton = (LinearLayout) ViewBindings.findChildViewById(view, 2131362631);
        if (closeButton != null) {
            missingId = 2131362632;
            LinearLayout retryButton = (LinearLayout) ViewBindings.findChildViewById(view, 2131362632);
            if (retryButton != null) {
                missingId = 2131362813;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362813);
                if (progressBar != null) {
                    missingId = 2131363073;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
                    if (toolbar != null) {
                        missingId = 2131363247;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363247);
                        if (webView != null) {
                            LinearLayout root = (LinearLayout) view;
                            binding = new ActivityPaymentWebviewBinding(root, closeButton, retryButton, progressBar, toolbar, webView);
                            setContentView(root);

                            // url and title stay null when the intent carries no extras.
                            if (getIntent().getExtras() != null) {
                                url = getIntent().getStringExtra("url");
                                title = getIntent().getStringExtra("title");
                            }

                            // The title passes through AppUtils.formatTitle with the user session
                            // before it is shown.
                            binding.toolbar.setTitle(AppUtils.formatTitle(userSession, title));
                            setSupportActionBar(binding.toolbar);

                            // Get a support ActionBar corresponding to this toolbar and enable the Up button
                            final ActionBar ab = getSupportActionBar();
                            if (ab != null) {
                                ab.setDisplayHomeAsUpEnabled(true);
                                ab.setHomeButtonEnabled(true);
                            }

                            WebSettings mWebSettings = binding.webView.getSettings();
                            mWebSettings.setJavaScriptEnabled(true);
                            mWebSettings.setUseWideViewPort(true);
                            mWebSettings.setLoadWithOverviewMode(true);
                            // Caching is off, so every load, retries included, fetches the page
                            // again.
                            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                            mWebSettings.setDomStorageEnabled(true);

                            // Both shared client classes receive this activity together with a
                            // mode value.
                            binding.webView.setWebViewClient(new ForwardingWebViewClient(4, this));
                            binding.webView.setWebChromeClient(new ProgressWebChromeClient(this, 3));

                            // Both buttons use ActionButtonClickListener and are told apart by 0
                            // and 1.
                            binding.retryButton.setOnClickListener(new ActionButtonClickListener(this, 0));
                            binding.closeButton.setOnClickListener(new ActionButtonClickListener(this, 1));

                            binding.webView.loadUrl(url);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message gives the resource name of the ID held
        // in missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up button, acts as back; returning true marks the event
        // consumed.
        onBackPressed();
        return true;
    }

}

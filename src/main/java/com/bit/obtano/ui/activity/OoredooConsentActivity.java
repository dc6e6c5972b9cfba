/*
 * Shows a consent page, taken from the launching Intent's "url" extra, inside a WebView placed
 * under a toolbar with an up button. The layout is inflated and its children are looked up by
 * hand; a missing toolbar or web view ends onCreate with a NullPointerException naming the missing
 * resource. JavaScript is enabled, a bridge object is exposed to the page under the name
 * "Android", and a ProgressWebChromeClient is attached before loading starts. After loadUrl, a
 * progress helper is created if there is none yet, and W is called on it. Pressing up finishes the
 * activity.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import android.support.v4.media.session.F_2;
import androidx.appcompat.app.ActionBar;
import androidx.viewbinding.ViewBindings;
import app.databinding.ConsentViewBinding;

public class OoredooConsentActivity extends OoredooConsentActivityBase {

    public String url;

    public F_2 progressHelper;

    public ConsentViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558455, null, false);
        // missingId tracks the view being checked, so the exception below names whichever lookup
        // failed: first the toolbar, then the web view.
        int missingId = 2131363073;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
        if (toolbar != null) {
            missingId = 2131363247;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363247);
            if (webView != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new ConsentViewBinding(root, toolbar, webView);
                setContentView(root);

                Intent intent = getIntent();
                if (intent != null) {
                    // url stays null when there is no Intent or no "url" extra, and that null is
                    // then passed to loadUrl.
                    url = intent.getStringExtra("url");
                }

                setSupportActionBar(binding.toolbar);
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayShowTitleEnabled(false);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }

                WebSettings settings = binding.webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);

                // The bridge is registered before loadUrl so the page can reach it as soon as its
                // scripts run.
                binding.webView.addJavascriptInterface(new OoredooConsentJsBridge(this), "Android");
                binding.webView.setWebViewClient(new WebViewClient());
                binding.webView.setWebChromeClient(
                        new ProgressWebChromeClient(this, 2));
                binding.webView.loadUrl(url);

                // The helper is created only when none exists yet, then W is called with a string
                // resource and true.
                if (progressHelper == null) {
                    progressHelper = new F_2(this, userSession);
                }

                progressHelper.W(getResources().getString(2132017479), true);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation finishes the activity, but the call still falls through to the superclass,
        // whose return value is passed back.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

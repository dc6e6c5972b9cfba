/*
 * Displays a terms page in a WebView, using the intent's url extra when present and a built-in
 * address otherwise. onCreate binds the views, sets up a toolbar with an Up button and no title,
 * and configures the WebView and its clients. It then calls loadPage, and tapToRetry calls
 * loadPage again. Each load resets loadState and shows the progress bar before the request starts.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import app.databinding.ActivityPolicyBinding;
import app.databinding.ActivityCustomWebviewBinding;
import app.ui.ForwardingWebViewClient;

public class PolicyActivity extends ComponentInjectActivity {

    public ActivityPolicyBinding binding;

    /**
     * Reset to 0 by every loadPage call; this activity is handed to both WebView clients.
     */
    public int loadState = 0;
    public static final int DEFAULT_VALUE = 0;

    public final void loadPage() {
        loadState = 0;
        binding.progressBar.setVisibility(View.VISIBLE);
        String urlExtra = "https://streamapp.example/terms_and_conditions";
        // hasExtra guards the lookup, so the built-in address is used only when the intent has no
        // url extra.
        if (getIntent() != null && getIntent().hasExtra("url")) {
            urlExtra = getIntent().getStringExtra("url");
        }

        binding.webView.loadUrl(urlExtra);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558458, null, false);
        int missingId = 2131362605;
        View retryView = ViewBindings.findChildViewById(view, 2131362605);
        if (retryView != null) {
            // The retry view is wrapped in its own binding before the remaining lookups run.
            ActivityCustomWebviewBinding retryBinding = new ActivityCustomWebviewBinding((LinearLayout) retryView);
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
                        binding = new ActivityPolicyBinding(root, retryBinding, progressBar, toolbar, webView);
                        setContentView(root);

                        setSupportActionBar(binding.toolbar);
                        ActionBar ab = getSupportActionBar();

                        if (ab != null) {
                            ab.setDisplayHomeAsUpEnabled(true);
                            // With the title hidden, the toolbar shows no title text next to the
                            // Up button.
                            ab.setDisplayShowTitleEnabled(false);
                        }

                        WebSettings mWebSettings = binding.webView.getSettings();
                        // Zoom, a default font size of 14 and JavaScript-opened windows are
                        // enabled; caching is off, so each load goes to the network.
                        mWebSettings.setSupportZoom(true);
                        mWebSettings.setDefaultFontSize(14);
                        mWebSettings.setJavaScriptEnabled(true);
                        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

                        binding.webView.setWebViewClient(new ForwardingWebViewClient(5, this));

                        binding.webView.setWebChromeClient(new ProgressWebChromeClient(this, 4));

                        // The first load runs only after both clients are attached, so they
                        // receive its events from the start.
                        loadPage();
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Ignores the view and repeats loadPage, which resets loadState and shows the progress bar
     * again.
     */
    public void tapToRetry(View view) {
        loadPage();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Up finishes the activity, but the call still falls through to super, and its return
        // value is returned.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

}

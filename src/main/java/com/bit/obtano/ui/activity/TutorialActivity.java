/*
 * Shows the usage guide in a WebView. onCreate binds the views, sets up the action bar and
 * WebView, and attaches a forwarding client and the shared progress client with page type 7. It
 * then loads the guide address, which the usage_guide preference can replace. The progress client
 * hides binding.progressBar at 100 percent, so each load shows the bar first. tapToRetry repeats
 * the same load steps.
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

import app.ui.ForwardingWebViewClient;

import app.databinding.ActivityTutorialBinding;
import app.databinding.ActivityCustomWebviewBinding;
import androidx.viewbinding.ViewBindings;

public class TutorialActivity extends TutorialActivityBase {

    public static final int DEFAULT_ZERO = 0;

    public ActivityTutorialBinding binding;

    /**
     * Reset to zero before each load in onCreate and in tapToRetry; nothing else in this class
     * changes it.
     */
    public int loadAttempts = DEFAULT_ZERO;

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Each required child is looked up in order, with missingId tracking the current id, so a
        // missing view throws an exception that names it.
        View view = getLayoutInflater().inflate(2131558468, null, false);
        int missingId = 2131362605;
        View includedView = ViewBindings.findChildViewById(view, 2131362605);
        if (includedView != null) {
            var includedLayout = new ActivityCustomWebviewBinding((LinearLayout) includedView);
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
                        binding = new ActivityTutorialBinding(root, includedLayout, progressBar, toolbar, webView);
                        setContentView(root);
                        // The toolbar becomes the action bar with an up arrow and no title. The
                        // home item is handled in onOptionsItemSelected.
                        setSupportActionBar(binding.toolbar);
                        var bar = getSupportActionBar();
                        if (bar != null) {
                            bar.setDisplayHomeAsUpEnabled(true);
                            bar.setDisplayShowTitleEnabled(false);
                        }
                        var webSettings = binding.webView.getSettings();
                        webSettings.setSupportZoom(true);
                        webSettings.setDefaultFontSize(14);
                        webSettings.setJavaScriptEnabled(true);
                        // Each load fetches pages without the cache. JavaScript is enabled and may
                        // open windows.
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        binding.webView.setWebViewClient(new ForwardingWebViewClient(8, this));
                        // Page type 7 makes the shared chrome client cast this activity and update
                        // binding.progressBar, so the binding must be set before any load starts.
                        binding.webView.setWebChromeClient(new ProgressWebChromeClient(this, 7));
                        loadAttempts = DEFAULT_ZERO;
                        binding.progressBar.setVisibility(View.VISIBLE);
                        var url = appPreferences.getString("usage_guide", "https://www.magazine-app.example/usage_guide");
                        binding.webView.loadUrl(url);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Repeats the load steps of onCreate. The bar is shown again because a finished load left it
     * hidden.
     */
    public void tapToRetry(View ignored) {
        loadAttempts = DEFAULT_ZERO;
        binding.progressBar.setVisibility(View.VISIBLE);
        var url = appPreferences.getString("usage_guide", "https://www.magazine-app.example/usage_guide");
        binding.webView.loadUrl(url);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity. The item is still passed to the superclass, and its
        // result is returned.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

}

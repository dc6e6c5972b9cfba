/*
 * Shows a guide page in a WebView beneath a toolbar. onCreate inflates the layout and builds the
 * view binding by hand from five required children. It then reads the "url" and "title" extras,
 * configures the web view and loads the url. The web view client, the chrome client and the two
 * button listeners each receive this activity. Any menu item, the up arrow included, acts as back.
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

import app.core.AppUtils;
import app.databinding.ActivityDiamondBuyingGuideBinding;
import app.ui.ForwardingWebViewClient;
import androidx.appcompat.app.ActionBar;

public class DiamondBuyingGuideActivity extends DiamondBuyingGuideBaseActivity {
    public int loadProgress = 0;
    /** The last load error code from the web view client; 0 while none. */
    public int errorCode;
    public static final int DEFAULT_VALUE;

    /**
     * Set from the "url" extra and loaded at the end of onCreate; it stays null when the intent
     * has no extras or no such extra.
     */
    public String url;
    /** The retry buttons' name for url: the page they load again. */
    public String guideUrl;
    public String title;
    /**
     * Starts at DEFAULT_VALUE, which the static initializer sets to 0.
     */
    public int retryCount = DEFAULT_VALUE;

    public ActivityDiamondBuyingGuideBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558445, null, false);
        // Id of the required child view checked last, reported if it is missing.
        int missingId = 2131362631;
        // The lookups are nested, so the first null ends the chain and falls through to the throw.
        // For example, a missing toolbar leaves missingId at the toolbar's id, and the web view is
        // never looked up.
        LinearLayout buttonLeft = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362631);
        if (buttonLeft != null) {
            missingId = 2131362632;
            LinearLayout buttonRight = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362632);
            if (buttonRight != null) {
                missingId = 2131362813;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362813);
                if (progressBar != null) {
                    missingId = 2131363073;
                    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363073);
                    if (toolbar != null) {
                        missingId = 2131363247;
                        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363247);
                        if (webView != null) {
                            // The inflated root itself must be a LinearLayout; it serves both as
                            // the binding's root and as the content view.
                            LinearLayout root = (LinearLayout) view;
                            binding = new ActivityDiamondBuyingGuideBinding(root, buttonLeft, buttonRight, progressBar, toolbar, webView);
                            setContentView(root);
                            // With no extras at all, url, guideUrl and title all stay null.
                            if (getIntent().getExtras() != null) {
                                url = getIntent().getStringExtra("url");
                                guideUrl = url;
                                title = getIntent().getStringExtra("title");
                            }
                            binding.toolbar.setTitle(AppUtils.formatTitle(userSession, title));
                            setSupportActionBar(binding.toolbar);
                            ActionBar actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setDisplayHomeAsUpEnabled(true);
                                actionBar.setDisplayShowHomeEnabled(true);
                            }
                            // JavaScript is enabled, and wide viewport together with overview mode
                            // fits the page to the screen width. LOAD_NO_CACHE sends every load to
                            // the network rather than the cache.
                            WebSettings webSettings = binding.webView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setUseWideViewPort(true);
                            webSettings.setLoadWithOverviewMode(true);
                            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                            binding.webView.setWebViewClient(new ForwardingWebViewClient(2, this));
                            binding.webView.setWebChromeClient(new ProgressWebChromeClient(this, 0));
                            // Both buttons use one listener class, told apart by 0 for the right
                            // button and 1 for the left.
                            binding.buttonRight.setOnClickListener(new ActionClickListener(this, 0));
                            binding.buttonLeft.setOnClickListener(new ActionClickListener(this, 1));
                            // The load starts last, after both clients are attached, so the first
                            // load's progress and errors reach them.
                            binding.webView.loadUrl(url);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Every item is handled as back and reported as consumed.
     */
    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}

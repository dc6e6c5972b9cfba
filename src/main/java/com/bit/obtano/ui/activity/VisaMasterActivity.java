/*
 * Screen that shows a card-payment page in a WebView. onCreate inflates the layout by hand into a
 * ConsentViewBinding, builds the page URL from stored preferences and sets up the toolbar with an
 * up arrow. It then configures the WebView, starts the load and calls progressHelper. Tapping the
 * up arrow finishes the activity in onOptionsItemSelected.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.bit.obtano.R;

import androidx.appcompat.app.ActionBar;
import app.databinding.ConsentViewBinding;
import androidx.viewbinding.ViewBindings;

public class VisaMasterActivity extends VisaMasterActivityBase {

    public ConsentViewBinding binding;
    public String visaUrl;
    public F_2 progressHelper;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views; a missing view is reported by its resource name
        View view = getLayoutInflater().inflate(2131558472, null, false);
        // missingId tracks the view being looked up, so the exception below names the first one
        // not found: the toolbar if it is absent, otherwise the WebView.
        int missingId = 2131363073;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
        if (toolbar != null) {
            missingId = 2131363247;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363247);
            if (webView != null) {
                // The inflated root itself is cast to LinearLayout, so the layout's root must be
                // one.
                LinearLayout rootLayout = (LinearLayout) view;
                binding = new ConsentViewBinding(rootLayout, toolbar, webView);
                setContentView(rootLayout);

                // The URL joins three parts with slashes: the stored visa_master_link (or the
                // default), refer_code and login_type (0 when unset). For example, refer code
                // "AB12" and login type 2 give the link followed by "/AB12/2".
                visaUrl = appPreferences.getString("visa_master_link","https://portal.example/app/visa_payment/credit_card")  + "/" + appPreferences.getString("refer_code","") + "/" + appPreferences.getInt("login_type",0);

                setSupportActionBar(binding.toolbar);
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayShowTitleEnabled(false);
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
                WebSettings webSettings = binding.webView.getSettings();
                // JavaScript is enabled, and wide viewport together with overview mode makes the
                // page fit the screen width when it loads.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app; ProgressWebChromeClient with code 8 is set as the
                // chrome client.
                binding.webView.setWebViewClient(new WebViewClient());
                binding.webView.setWebChromeClient(new ProgressWebChromeClient(VisaMasterActivity.this,8));
                binding.webView.loadUrl(visaUrl);

                // progressHelper is built only when still null, using the injected userSession.
                if (progressHelper == null) {
                    progressHelper = new F_2(this, userSession);
                }
                progressHelper.W(getResources().getString(R.string.pay_progress_loadPaymentPage),true);
                return;
            }
        }
        // Reached only when a required view is missing; getResourceName supplies the ID's entry
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home (up) item finishes the screen, and every item, home included, still goes
        // on to super.
        if (menuItem.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

/*
 * Opens a web page in a WebView with JavaScript enabled. The address is the "luckydraw_link"
 * preference, with a built-in default, followed by the "refer_code" preference and a fixed path
 * segment. A progress dialog that the user cannot cancel is shown, and WebPageClient is set as the
 * page client.
 */
package com.bit.obtano.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityCustomWebviewBinding;
import androidx.viewbinding.ViewBindings;

public class CustomWebviewActivity extends BaseActivity {
    public ActivityCustomWebviewBinding binding;
    public WebView webView;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558442, null, false);
        ConstraintLayout layout = (ConstraintLayout) root;
        // The WebView is the only required child; without it onCreate throws a
        // NullPointerException naming its resource.
        WebView pageView = (WebView) ViewBindings.findChildViewById(root, 2131362267);
        if (pageView == null) {
            String resourceName = root.getResources().getResourceName(2131362267);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ActivityCustomWebviewBinding(layout, pageView);

        // A new activity instance starts with webView null, so this block runs on each creation.
        if (webView == null) {
            this.webView = pageView;
            pageView.getSettings().setJavaScriptEnabled(true);
            setContentView((ConstraintLayout) binding.root);

            this.appPreferences.getString("luckydraw_link", "https://series.bookapp.example/wheel/");
            this.appPreferences.getString("refer_code", "");
            // The parts are joined without separators apart from the final "/544". A link ending
            // in a slash and refer code ABC give that link followed by "ABC/544".
            this.webView.loadUrl(this.appPreferences.getString("luckydraw_link", "https://series.bookapp.example/wheel/")
                    + this.appPreferences.getString("refer_code", "") + "/544");
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this);
                // setCancelable(false) stops the back key and outside taps from closing the
                // dialog.
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
            this.webView.setWebViewClient(new WebPageClient(this, 1));
        }
    }
}

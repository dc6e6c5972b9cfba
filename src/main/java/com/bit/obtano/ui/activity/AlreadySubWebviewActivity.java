/*
 * Hosts a WebView that loads a page whose path is built from stored preferences and shows a
 * progress dialog as loading starts. The view lookup, JavaScript setting, URL load, dialog and
 * WebPageClient are all set up in onCreate.
 */
package com.bit.obtano.ui.activity;

import app.databinding.MoreFragmentBinding;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public class AlreadySubWebviewActivity extends BaseActivity {

    public MoreFragmentBinding binding;
    public WebView webView;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the WebView child is missing, a NullPointerException naming it is thrown below.
        View inflate = getLayoutInflater().inflate(2131558428, null, false);
        int missingId = 2131362267;
        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, 2131362267);
        if (webView != null) {
            this.binding = new MoreFragmentBinding((ConstraintLayout) inflate, webView);
            // Setup runs only while no WebView is stored, so a second onCreate on the same
            // instance skips it.
            if (this.webView == null) {
                this.webView = webView;
                webView.getSettings().setJavaScriptEnabled(true);
                setContentView((ConstraintLayout) this.binding.root);
                // The last two path segments are refer_code and login_type from appPreferences;
                // when neither is stored they default to an empty string and 0, so the path ends
                // in //0.
                this.webView.loadUrl("https://api.reader.example/webview/otp_request/" + this.appPreferences.getString("refer_code", "") + "/" + this.appPreferences.getInt("login_type", 0));
                if (this.progressDialog == null) {
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    this.progressDialog = progressDialog;
                    // With setCancelable(false), back cannot dismiss the dialog; only code can
                    // close it.
                    progressDialog.setCancelable(false);
                    this.progressDialog.show();
                }
                this.webView.setWebViewClient(new WebPageClient(this, 0));
            }
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}

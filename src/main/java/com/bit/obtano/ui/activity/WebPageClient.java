/*
 * WebViewClient shared by two web-view screens, where the mode selects the activity it serves: 0
 * for AlreadySubWebviewActivity, anything else for CustomWebviewActivity. Its only behaviour of
 * its own is in onPageFinished, which closes that activity's progress dialog. Page start, errors
 * and URL overrides go straight to the base WebViewClient in both modes.
 */
package com.bit.obtano.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebPageClient extends WebViewClient {
    public final int mode;
    public final BaseActivity activity;

    public WebPageClient(BaseActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // The cast follows the mode, so pairing a mode with the wrong activity type throws
        // ClassCastException on the first finished page.
        switch (this.mode) {
            case 0:
                AlreadySubWebviewActivity activity = (AlreadySubWebviewActivity)this.activity;
                Dialog dialog = activity.progressDialog;
                // A null dialog is skipped. The reference is kept after dismissal, so every later
                // page finish, such as one after a redirect, repeats hide and dismiss on the same
                // dialog.
                if (dialog != null) {
                    dialog.hide();
                    activity.progressDialog.dismiss();
                }
                super.onPageFinished(webView, url);
                return;
            default:
                CustomWebviewActivity activity2 = (CustomWebviewActivity)this.activity;
                Dialog dialog2 = activity2.progressDialog;
                if (dialog2 != null) {
                    dialog2.hide();
                    activity2.progressDialog.dismiss();
                }
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                super.onPageStarted(webView, url, bitmap);
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webresourceerror) {
        switch (this.mode) {
            case 0:
                super.onReceivedError(webView, request, webresourceerror);
                return;
            default:
                super.onReceivedError(webView, request, webresourceerror);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest url) {
        // The base implementation is used in both modes, so the WebView loads every URL itself
        // rather than handing it off.
        switch (this.mode) {
            case 0:
                return super.shouldOverrideUrlLoading(webView, url);
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}

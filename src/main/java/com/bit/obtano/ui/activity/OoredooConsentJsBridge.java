/*
 * Exposes a single JavascriptInterface method so a WebView page can close its consent activity.
 */
package com.bit.obtano.ui.activity;

import android.webkit.JavascriptInterface;

public final class OoredooConsentJsBridge {

    public final OoredooConsentActivity activity;

    public OoredooConsentJsBridge(OoredooConsentActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void finishActivity() {
        activity.finish();
    }
}

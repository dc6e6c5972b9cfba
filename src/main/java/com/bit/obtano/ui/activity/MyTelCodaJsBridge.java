/*
 * The @JavascriptInterface annotation lets scripts in a WebView holding this object call
 * finishActivity() to close the activity.
 */
package com.bit.obtano.ui.activity;

import android.webkit.JavascriptInterface;

public final class MyTelCodaJsBridge {

    public final MyTelCodaActivity activity;

    public MyTelCodaJsBridge(MyTelCodaActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void finishActivity() {
        activity.finish();
    }

}

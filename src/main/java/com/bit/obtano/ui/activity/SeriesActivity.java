/*
 * Shows the web page for one series type full-screen in a WebView. onCreate blocks screenshots and
 * keeps the screen on. It binds the retry layout, progress bar and web view, and reads an integer
 * type from a resolved deep link or the intent's data URI. It then configures the web view and
 * calls loadPage. loadPage checks connectivity, builds the page address from the stored refer code
 * and the series type, and shows the progress bar before loading. A Back press opens a
 * confirmation dialog instead of leaving directly.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.core.AppUtils;
import app.databinding.RetryLayoutBinding;
import deeplink.IntentUriResolver;
import app.ui.ForwardingWebViewClient;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;
import com.bit.wunzin.ui.activity.SeriesDialogCallback;

public class SeriesActivity extends SeriesActivityBase{
    public static final int DEFAULT_SERIES_VALUE = 0;
    /**
     * Stays 0 unless a link carries a type parameter that parses as an integer.
     */
    public int seriesType=DEFAULT_SERIES_VALUE;
    public int page=0;
    public F_2 binding;
    /** The same page binding, under the name the web view client reads it by. */
    public F_2 progressDialog;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; KEEP_SCREEN_ON
        // stops the screen from sleeping while this window is visible.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(2131558463, null, false);
        // Nested lookups with missingId tracking the current id, so the exception names the first
        // absent view.
        int missingId = 2131362605;
        View retryView = ViewBindings.findChildViewById(view, 2131362605);
        if (retryView != null) {
            LinearLayout retryLayout = (LinearLayout) retryView;
            RetryLayoutBinding retryBinding = new RetryLayoutBinding(retryLayout);
            missingId = 2131362813;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362813);
            if (progressBar != null) {
                missingId = 2131363247;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363247);
                if (webView != null) {
                    FrameLayout root = (FrameLayout) view;
                    binding = new F_2(root, retryBinding, progressBar, webView, 28);
                    // Both fields refer to one object; assigning a new value to one later would
                    // not update the other.
                    progressDialog = binding;
                    setContentView(root);

                    Intent intent = getIntent();
                    if(intent != null){
                        Uri uri = IntentUriResolver.resolve(this,intent);
                        // type=3 sets seriesType to 3. A value that fails to parse, such as "abc",
                        // is swallowed, and so is the UnsupportedOperationException that
                        // getQueryParameter throws for opaque URIs; seriesType then keeps its
                        // current value.
                        if(uri != null){
                            try{
                                String type = uri.getQueryParameter("type");
                                if(type != null){
                                    seriesType = Integer.parseInt(type);
                                }
                            }catch (NumberFormatException | NullPointerException | UnsupportedOperationException nfe){
                                // ignored
                            }
                        }else{
                            Uri data = intent.getData();
                            if(data != null){
                                try{
                                    String type = data.getQueryParameter("type");
                                    if(type != null){
                                        seriesType = Integer.parseInt(type);
                                    }
                                }catch (NumberFormatException | NullPointerException | UnsupportedOperationException nfe){
                                    // ignored
                                }
                            }
                        }
                    }
                    // WebSettings
                    WebSettings settings = ((WebView) binding.b).getSettings();
                    // JavaScript is on, wide viewport with overview mode fits the page to the
                    // screen width, and LOAD_NO_CACHE fetches from the network instead of the
                    // cache.
                    settings.setJavaScriptEnabled(true);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    // WebViewClient
                    ((WebView) binding.b).setWebViewClient(new ForwardingWebViewClient(6, this));
                    ((WebView) binding.b).setWebChromeClient(new ProgressWebChromeClient(this, 5));
                    // Runs only after the settings and both clients are attached, so the first
                    // load already uses them.
                    loadPage();
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    public final void loadPage(){
        // When offline, the dialog is given SeriesDialogCallback instances with 0 and 1, and the
        // method returns without touching the progress bar or the web view.
        if(!AppUtils.isOnline()){
            PlayerController dialog = new PlayerController(this, false, getResources().getString(2132017675),
                    new SeriesDialogCallback(this, 0));
            String okText = getResources().getString(2132017262);
            SeriesDialogCallback retryCallback = new SeriesDialogCallback(this, 1);
            dialog.connectionCallback = okText;
            dialog.controllerCallback = retryCallback;
            dialog.showDialog(getResources().getString(2132017600));
            return;
        }
        // The address is the base, then the stored refer_code, a slash and seriesType; with code
        // AB12 and type 3 it ends in AB12/3.
        String url = "https://series.readerapp.example/digital_id/";
        page= 0;
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        String code = appPreferences.getString("refer_code","");
        builder.append(code);
        builder.append("/");
        builder.append(seriesType);
        ((ProgressBar) binding.d).setVisibility(View.VISIBLE);
        ((WebView) binding.b).loadUrl(builder.toString());
    }
    /**
     * Re-enters loadPage, so the connectivity check and the reset of page run again.
     */
    public void tapToRetry(View view){
        loadPage();
    }
    @Override
    public final void onBackPressed(){
        PlayerController exitDialog = new PlayerController(this, true, getResources().getString(2132017370),
                new SeriesDialogCallback(this, 2));
        String cancelText = getResources().getString(android.R.string.cancel);
        DialogDismissHandler dismissHandler = new DialogDismissHandler(19);
        exitDialog.connectionCallback = cancelText;
        exitDialog.controllerCallback = dismissHandler;
        // Only the message is localized through the session; the title and cancel texts are used
        // as the resources give them.
        exitDialog.showDialog(AppUtils.localize(userSession,getResources().getString(2132017311)));
    }
}

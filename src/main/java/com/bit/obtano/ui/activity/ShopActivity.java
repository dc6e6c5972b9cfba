/*
 * Shows a shop page in a WebView under a toolbar. onCreate binds the retry layout, progress bar,
 * toolbar and web view, then enables the Up arrow. It then configures the web settings and clients
 * and calls loadShop. loadShop shows a retry dialog when offline. Otherwise it resets currentPage,
 * shows the progress bar and loads the link stored under shop_list_link, falling back to a
 * built-in address. tapToRetry runs loadShop again.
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

import androidx.appcompat.app.ActionBar;
import app.databinding.ShopBinding;
import app.core.AppUtils;
import app.databinding.RetryLayoutBinding;
import app.ui.ForwardingWebViewClient;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;

public class ShopActivity extends ShopActivityBase{
    public static final int DEFAULT_SHOP_VALUE = 0;
    /**
     * Set back to DEFAULT_SHOP_VALUE at the start of every online load.
     */
    public int currentPage = DEFAULT_SHOP_VALUE;

    // UI components
    public ShopBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558464, null, false);
        // Nested lookups, with missingId updated before each one so the exception names the first
        // view not found.
        int missingId = 2131362605;
        View retryView = ViewBindings.findChildViewById(view, 2131362605);
        if (retryView != null) {
            LinearLayout retryLayout = (LinearLayout) retryView;
            RetryLayoutBinding retryBinding = new RetryLayoutBinding(retryLayout);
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
                        binding = new ShopBinding(root, retryBinding, progressBar, toolbar, webView);
                        setContentView(root);

                        /* setup Toolbar */
                        setSupportActionBar(binding.toolbar);

                        final ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(true);
                            actionBar.setDisplayShowTitleEnabled(false);
                        }

                        // WebSettings
                        WebSettings settings = binding.webView.getSettings();
                        // Zoom is allowed, the default font size is 14, JavaScript is on, and
                        // LOAD_NO_CACHE always fetches from the network. The last setting lets
                        // scripts open windows without a user gesture.
                        settings.setSupportZoom(true);
                        settings.setDefaultFontSize(14);
                        settings.setJavaScriptEnabled(true);
                        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                        // WebViewClient
                        binding.webView.setWebViewClient(new ForwardingWebViewClient(7, this));
                        binding.webView.setWebChromeClient(new ProgressWebChromeClient(this, 6));

                        loadShop();
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Up closes the activity, and the item is still passed to super.
        if(id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    public final void loadShop(){
        if(!AppUtils.isOnline()){
            // The constructor callback and controllerCallback are two separate
            // ShopActivityListener instances on this activity; the method returns before any load.
            PlayerController connectionDialog = new PlayerController(this, false, getResources().getString(2132017675),
                new ShopActivityListener(this));
            String okText = getResources().getString(2132017262);
            ShopActivityListener retryListener = new ShopActivityListener(this);
            connectionDialog.connectionCallback = okText;
            connectionDialog.controllerCallback = retryListener;
            connectionDialog.showDialog(getResources().getString(2132017600));
            return;
        }
        currentPage = DEFAULT_SHOP_VALUE;
        // The progress bar is made visible before loadUrl starts the request.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The stored link is used when present; the second argument is used only when
        // shop_list_link was never saved.
        String shopLink = appPreferences.getString("shop_list_link" ,"https://shop.storefront.example/store/shop_lists");
        binding.webView.loadUrl(shopLink);
    }
    /**
     * Runs the whole loadShop path again, including the offline check.
     */
    public void tapToRetry(View view){
        loadShop();
    }
}

/*
 * Serves as one shared WebChromeClient for several web screens. pageType selects which host
 * activity the host is cast to and which progress view gets updated. The type must match the
 * host's real class, or the cast throws ClassCastException on the first progress event.
 */
package com.bit.obtano.ui.activity;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import base.HostActivity;

public final class ProgressWebChromeClient extends WebChromeClient {

    /**
     * Types 0 to 7 each name a host class. Any other value falls to the default branch.
     */
    public final int pageType;
    public final HostActivity host;

    public ProgressWebChromeClient(HostActivity host, int pageType) {
        this.pageType = pageType;
        this.host = host;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        switch (pageType) {
            case 1:
                result.confirm();
                return true;
            default:
                return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (pageType) {
            case 0: {
                var buyingGuideActivity = (DiamondBuyingGuideActivity) host;
                buyingGuideActivity.binding.progressBar.setProgress(newProgress);
                if (newProgress == 100)
                    buyingGuideActivity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            case 1: {
                var myTelCodaActivity = (MyTelCodaActivity) host;
                ((ProgressBar) myTelCodaActivity.binding.progressBar).setProgress(newProgress);
                if (newProgress == 100)
                    ((ProgressBar) myTelCodaActivity.binding.progressBar).setVisibility(View.GONE);
                return;
            }
            // Type 2 ignores progress below 100. It calls C on the host's progressHelper only when
            // that helper is not null.
            case 2:
                if (newProgress == 100) {
                    if (((OoredooConsentActivity) host).progressHelper != null) {
                        ((OoredooConsentActivity) host).progressHelper.C();
                    }
                }
                return;
            case 3: {
                var paymentWebViewActivity = (PaymentWebViewActivity) host;
                paymentWebViewActivity.binding.progressBar.setProgress(newProgress);
                if (newProgress == 100)
                    paymentWebViewActivity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            case 4: {
                var policyActivity = (PolicyActivity) host;
                policyActivity.binding.progressBar.setProgress(newProgress);
                if (newProgress == 100)
                    policyActivity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            // Type 5 updates the indicator inside the host's progress dialog, not a bar in the
            // layout.
            case 5: {
                var seriesActivity = (SeriesActivity) host;
                ((ProgressBar) seriesActivity.progressDialog.indicator).setProgress(newProgress);
                if (newProgress == 100)
                    ((ProgressBar) seriesActivity.progressDialog.indicator).setVisibility(View.GONE);
                return;
            }
            case 6: {
                var shopActivity = (ShopActivity) host;
                shopActivity.binding.progressBar.setProgress(newProgress);
                if (newProgress == 100)
                    shopActivity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            case 7: {
                var tutorialActivity = (TutorialActivity) host;
                tutorialActivity.binding.progressBar.setProgress(newProgress);
                if (newProgress == 100)
                    tutorialActivity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            // The default branch, used for any type other than 0 to 7, acts only at 100. It calls
            // C on the host's progressHelper only when that helper is set.
            default:
                if (newProgress == 100) {
                    if (((VisaMasterActivity) host).progressHelper != null) {
                        ((VisaMasterActivity) host).progressHelper.C();
                    }
                }
                return;
        }
    }
}

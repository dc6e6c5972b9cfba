/*
 * Handles clicks on action buttons for two activities, with the integer action fixed at
 * construction choosing the behavior. Actions 0 and 1 reload a payment web page when a network is
 * available, and any other value calls loadData on a MyTelCodaActivity.
 */
package com.bit.wunzin.ui.activity;

import android.view.View;
import android.widget.Toast;

import app.core.AppUtils;
import com.bit.obtano.ui.activity.PaymentWebViewActivity;
import com.bit.obtano.ui.activity.MyTelCodaActivity;
import com.bit.obtano.ui.activity.BaseActivity;

public final class ActionButtonClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 works with retryButton, 1 with reloadButton, and any other
     * value calls loadData.
     */
    public final int action;
    public final BaseActivity activity;

    public ActionButtonClickListener(BaseActivity base, int key) {
        this.action = key;
        this.activity = base;
    }

    @Override
    public final void onClick(View view) {
        // The held activity must match the branch, a PaymentWebViewActivity for 0 and 1 and a
        // MyTelCodaActivity otherwise, or the cast throws ClassCastException.
        BaseActivity activity = this.activity;
        switch (action) {
            case 0: {
                PaymentWebViewActivity paymentActivity = (PaymentWebViewActivity) activity;
                // When offline only a toast appears; the button stays clickable and errorCount is
                // left unchanged.
                if (AppUtils.isNetworkAvailable()) {
                    // The button is made non-clickable before loadUrl so further taps don't start
                    // another load, and errorCount restarts at 0 for the new attempt.
                    paymentActivity.binding.retryButton.setClickable(false);
                    paymentActivity.errorCount = 0;
                    paymentActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    paymentActivity.binding.webView.loadUrl(paymentActivity.url);
                } else {
                    Toast.makeText(paymentActivity, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                PaymentWebViewActivity paymentActivity = (PaymentWebViewActivity) activity;
                if (AppUtils.isNetworkAvailable()) {
                    paymentActivity.binding.reloadButton.setClickable(false);
                    paymentActivity.errorCount = 0;
                    paymentActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    paymentActivity.binding.webView.loadUrl(paymentActivity.url);
                } else {
                    Toast.makeText(paymentActivity, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                ((MyTelCodaActivity) activity).loadData();
        }
    }
}

/*
 * Click handler shared by two screens, where the mode fixed at construction picks the behaviour.
 * Modes 0 and 1 retry the guide page in a DiamondBuyingGuideActivity. When the network is
 * available they disable the tapped button, reset the load progress, show the progress bar and
 * reload guideUrl. When it is not, they show a short toast. Any other mode opens
 * CustomWebviewActivity from a MainActivity.
 */
package com.bit.obtano.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.core.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public ActionClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The casts below depend on mode: modes 0 and 1 throw ClassCastException unless the
        // activity is a DiamondBuyingGuideActivity, and every other mode needs a MainActivity.
        switch (this.mode) {
            case 0:
                boolean flag = AppUtils.isNetworkAvailable();
                DiamondBuyingGuideActivity activity = (DiamondBuyingGuideActivity)this.activity;
                if (flag) {
                    // The button is made unclickable before the reload starts, and loadProgress
                    // restarts at 0; setVisibility(0) is View.VISIBLE and Toast length 0 is
                    // LENGTH_SHORT.
                    activity.binding.retryButton.setClickable(false);
                    activity.loadProgress = 0;
                    activity.binding.progressBar.setVisibility(0);
                    activity.binding.webView.loadUrl(activity.guideUrl);
                } else {
                    String text = "Please check your internet connection.";
                    Toast.makeText(activity, text, 0).show();
                }
                return;
            case 1:
                boolean flag2 = AppUtils.isNetworkAvailable();
                DiamondBuyingGuideActivity activity2 = (DiamondBuyingGuideActivity)this.activity;
                if (flag2) {
                    // Same sequence as mode 0; the only difference is that reloadButton rather
                    // than retryButton is disabled.
                    activity2.binding.reloadButton.setClickable(false);
                    activity2.loadProgress = 0;
                    activity2.binding.progressBar.setVisibility(0);
                    activity2.binding.webView.loadUrl(activity2.guideUrl);
                } else {
                    String text = "Please check your internet connection.";
                    Toast.makeText(activity2, text, 0).show();
                }
                return;
            default:
                MainActivity activity3 = (MainActivity)this.activity;
                Context applicationContext = activity3.getApplicationContext();
                // The intent is built from the application context but started through the
                // activity.
                Intent intent = new Intent(applicationContext, CustomWebviewActivity.class);
                activity3.startActivity(intent);
                return;
        }
    }
}

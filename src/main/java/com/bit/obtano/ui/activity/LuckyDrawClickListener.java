/*
 * Opens CustomWebviewActivity from MainActivity when the lucky-draw icon is clicked. The intent
 * carries no extras.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * Click on the main screen's lucky-draw icon (kind 2): opens the lucky-draw page, which loads
 * the link the server configured.
 */
public final class LuckyDrawClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int kind;

    public LuckyDrawClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The intent names only the target class, so this screen passes nothing to the page.
        activity.startActivity(new Intent(activity, CustomWebviewActivity.class));
    }
}

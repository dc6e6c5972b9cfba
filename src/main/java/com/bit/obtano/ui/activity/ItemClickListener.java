/*
 * Click handler that passes the PopupNotice captured at construction to
 * MainActivity.handlePopupAction. Mode 0 and every other mode make the same call, so the mode does
 * not change the result.
 */
package com.bit.obtano.ui.activity;

import android.view.View;

import com.bit.obtano.model.PopupNotice;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final PopupNotice item;

    public ItemClickListener(MainActivity activity, PopupNotice item, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PopupNotice notice = this.item;
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = MainActivity.ZERO;
                // The stored notice is used, not anything read from the clicked view.
                activity.handlePopupAction(notice);
                return;
            default:
                int i2 = MainActivity.ZERO;
                activity.handlePopupAction(notice);
                return;
        }
    }
}

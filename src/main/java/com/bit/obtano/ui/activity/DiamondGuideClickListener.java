/*
 * Opens the buying guide screen for one diamond item. It passes the item's guideline address under
 * "url" and a fixed title under "title" in the Intent.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.view.View;

import com.bit.obtano.model.response.DiamondResponse;
import com.bit.wunzin.ui.activity.VipDiamondActivity;

public final class DiamondGuideClickListener implements View.OnClickListener {

    public final VipDiamondActivity activity;
    public final DiamondResponse.DiamondInfo guideItem;

    public DiamondGuideClickListener(VipDiamondActivity activity, DiamondResponse.DiamondInfo guideItem) {
        this.activity = activity;
        this.guideItem = guideItem;
    }

    @Override
    public final void onClick(View v) {
        // The address is read at click time, so it reflects the item as it is when tapped.
        var url = guideItem.getDiamondGuideline();
        var intent = new Intent(activity, DiamondBuyingGuideActivity.class);
        intent.putExtra("url", url);
        //noinspection SpellCheckingInspection
        intent.putExtra("title", "Diamond ဝယ်ယူနည်း");
        activity.startActivity(intent);
    }
}

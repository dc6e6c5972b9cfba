/*
 * Adds one PopupNotice from the JSON key "popup" to the base message and result. It stays null
 * when the key is absent.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.PopupNotice;
import com.google.gson.annotations.SerializedName;

public class PopupResponse2 extends BaseResponse {
    @SerializedName("popup")
    private PopupNotice popup;

    public PopupNotice getPopup() {
        return popup;
    }

    public void setPopup(PopupNotice popup) {
        this.popup = popup;
    }
}

/*
 * Response whose data array is parsed into a list of GiftItem entries; the list is null when data
 * is missing.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.GiftItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InboxGiftResponse extends BaseResponse {
    @SerializedName("data")
    private List<GiftItem> inboxGifts;

    public List<GiftItem> getInboxGifts() {
        return inboxGifts;
    }

}

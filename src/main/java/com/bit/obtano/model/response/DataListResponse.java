package com.bit.obtano.model.response;

import com.bit.obtano.model.ShopItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds the "data" list of ShopItem to the base message and result. The list is null when the key
 * is absent.
 */
public class DataListResponse extends BaseResponse {
    @SerializedName("data")
    private List<ShopItem> data;

    public List<ShopItem> getData() {
        return data;
    }

    public void setData(List<ShopItem> data) {
        this.data = data;
    }
}

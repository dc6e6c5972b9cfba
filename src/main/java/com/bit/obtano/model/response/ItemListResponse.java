/*
 * Wraps a list reply: Gson puts the JSON "data" array into a list of SeriesCollectionItem. The
 * list stays null when that key is absent.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.SeriesCollectionItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse extends BaseResponse {

    @SerializedName("data")
    private List<SeriesCollectionItem> data;

    public List<SeriesCollectionItem> getData() {
        return this.data;
    }

    public void setData(List<SeriesCollectionItem> list) {
        this.data = list;
    }
}

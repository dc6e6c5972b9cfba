/*
 * Maps the "data" JSON array to BookIssue objects; a response without that key leaves getData
 * returning null.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.BookIssue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentListResponse extends BaseResponse {

    @SerializedName("data")
    private List<BookIssue> data;

    public List<BookIssue> getData() {
        return data;
    }

    public void setData(List<BookIssue> data) {
        this.data = data;
    }
}

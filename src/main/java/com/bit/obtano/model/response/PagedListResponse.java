/*
 * Pairs the CartoonIssue entries under "lists" with the integer under "total". When their keys are
 * missing, total defaults to 0 and the list to null.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.CartoonIssue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedListResponse extends BaseResponse {

    @SerializedName("total")
    private int total;

    @SerializedName("lists")
    private List<CartoonIssue> list;

    public List<CartoonIssue> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CartoonIssue> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

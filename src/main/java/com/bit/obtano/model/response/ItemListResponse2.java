/*
 * Maps "lists" to BookIssue objects but exposes them through getList and setList; the list is null
 * if the key is absent.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.BookIssue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse2 extends BaseResponse {

    @SerializedName("lists")
    private List<BookIssue> list;

    public List<BookIssue> getList() {
        return list;
    }

    public void setList(List<BookIssue> list) {
        this.list = list;
    }
}

/*
 * Parses the "lists" JSON array into BookIssue objects for getList; the list is null when the key
 * is missing from the response.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.BookIssue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordListResponse extends BaseResponse {

    @SerializedName("lists")
    private List<BookIssue> list;

    public List<BookIssue> getList() {
        return list;
    }

    public void setList(List<BookIssue> list) {
        this.list = list;
    }
}

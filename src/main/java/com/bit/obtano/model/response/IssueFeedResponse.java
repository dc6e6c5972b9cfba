/*
 * Maps the JSON array under "lists" to BookIssue objects exposed as getIssues; the list is null
 * when the response omits the key.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.BookIssue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueFeedResponse extends BaseResponse {

    @SerializedName("lists")
    private List<BookIssue> issues;

    public List<BookIssue> getIssues() {
        return issues;
    }

    public void setIssues(List<BookIssue> issues) {
        this.issues = issues;
    }
}

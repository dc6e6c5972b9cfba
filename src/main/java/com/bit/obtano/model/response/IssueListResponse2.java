/*
 * Uses the same "lists" key, element type and accessor names as IssueFeedResponse; the list is
 * null when the key is missing.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.BookIssue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueListResponse2 extends BaseResponse {

    @SerializedName("lists")
    private List<BookIssue> issues;

    public List<BookIssue> getIssues() {
        return issues;
    }

    public void setIssues(List<BookIssue> issues) {
        this.issues = issues;
    }
}

/*
 * Adds BookIssue entries read from the JSON key "lists" to the base reply, stored under the field
 * and accessor name issues.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.BookIssue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueListResponse extends BaseResponse {
    @SerializedName("lists")
    private List<BookIssue> issues;

    public List<BookIssue> getIssues() {
        return issues;
    }

    public void setIssues(List<BookIssue> issues) {
        this.issues = issues;
    }
}

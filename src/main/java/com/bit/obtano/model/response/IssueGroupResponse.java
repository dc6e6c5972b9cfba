/*
 * Response holding the groups array as SubCategoryGroup entries, readable through two getter names
 * that return the same list.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.SubCategoryGroup;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueGroupResponse extends BaseResponse {

    @SerializedName("groups")
    private List<SubCategoryGroup> issueGroups;

    public List<SubCategoryGroup> getIssueGroups() {
        return issueGroups;
    }

    /**
     * Replaces the list that both getters return.
     */
    public void setIssueGroups(List<SubCategoryGroup> issueGroups) {
        this.issueGroups = issueGroups;
    }

    /** The issue groups, under the name the list screens read. */
    public List<SubCategoryGroup> getGroups() {
        return issueGroups;
    }
}

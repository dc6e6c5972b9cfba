/*
 * Names a group of sub-categories parsed by Gson. getIssues returns the stored list itself, so
 * edits through it change this group.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCategoryGroup {

    @SerializedName("group_id")
    private int groupId;
    @SerializedName("group_name")
    private String groupName;
    /**
     * Despite the key "issues", the elements are SubCategory objects, not issue types.
     */
    @SerializedName("issues")
    private List<SubCategory> issues;

    public SubCategoryGroup() {
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<SubCategory> getIssues() {
        return issues;
    }

    public void setGroupId(int i) {
        groupId = i;
    }

    public void setGroupName(String str) {
        groupName = str;
    }

    public void setIssues(List<SubCategory> list) {
        issues = list;
    }
}

/*
 * Groups book issues under one named group, as parsed from JSON by Gson. The group's id, name,
 * order, type and active flag sit beside the list under the "issues" key, whose elements are
 * BookIssue objects. getIssues returns the stored list itself, not a copy, so changes made through
 * it show up in this group. The list is null when the key is absent.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueGroup {

    @SerializedName("group_active")
    private int groupActive;

    @SerializedName("group_id")
    private int groupId;

    @SerializedName("group_name")
    private String groupName;

    @SerializedName("group_order")
    private int groupOrder;

    @SerializedName("group_type")
    private int groupType;

    /**
     * Each BookIssue carries its own group_id key, and nothing here checks that it matches this
     * group's groupId.
     */
    @SerializedName("issues")
    private List<BookIssue> issues;

    public int getGroupActive() {
        return this.groupActive;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public int getGroupOrder() {
        return this.groupOrder;
    }

    public int getGroupType() {
        return this.groupType;
    }

    public List<BookIssue> getIssues() {
        return this.issues;
    }

    public void setGroupActive(int groupActive) {
        this.groupActive = groupActive;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupOrder(int groupOrder) {
        this.groupOrder = groupOrder;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setIssues(List<BookIssue> issues) {
        this.issues = issues;
    }
}

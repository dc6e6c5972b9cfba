package com.bit.obtano.model;

/** A category of the sale, rent or cartoon store as the local database keeps it. */
public class GroupInfo implements BookGroup {

    private int groupId;
    private String groupName;
    private int groupType;
    private int groupOrder;
    private int groupActive;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getGroupOrder() {
        return groupOrder;
    }

    public void setGroupOrder(int groupOrder) {
        this.groupOrder = groupOrder;
    }

    public int getGroupActive() {
        return groupActive;
    }

    public void setGroupActive(int groupActive) {
        this.groupActive = groupActive;
    }
}

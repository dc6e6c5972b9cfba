/*
 * Describes one popup that Gson builds from JSON: its text, image, button label, the link it
 * follows and the flags for how it is shown. Most fields have a getter and a setter, but type and
 * issueId have getters only, so they change only through parsing. No method combines or validates
 * fields, so callers decide how show, popupType, linkType and groupType steer the display.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class PopupNotice {


    @SerializedName("body")
    private String body;

    @SerializedName("btn_text")
    private String btnText;

    /**
     * An absent key leaves categoryId, like popupType, at 0, since both are primitives.
     */
    @SerializedName("category_id")
    private int categoryId;

    /**
     * The date stays the raw string from JSON; nothing here parses it.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("group_type")
    private String groupType;

    @SerializedName("img_url")
    private String imgUrl;

    @SerializedName("link")
    private String link;

    @SerializedName("link_type")
    private String linkType;

    @SerializedName("popup_type")
    private int popupType;

    /**
     * show is a primitive boolean, so a popup without the show key reads as false from isShow.
     */
    @SerializedName("show")
    private boolean show;

    @SerializedName("title")
    private String title;


    public String getBody() {
        return body;
    }

    public String getBtnText() {
        return btnText;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getDate() {
        return date;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public int getPopupType() {
        return popupType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShow() {
        return show;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The book kind the popup item is sold as: "rentbook" for rent, anything else for sale. */
    @SerializedName("type")
    private String type;

    /** The single issue a non-group popup opens. */
    @SerializedName("issue_id")
    private String issueId;

    /**
     * No setter exists for type, so only Gson fills it, and a missing key leaves it null.
     */
    public String getType() {
        return type;
    }

    /**
     * Like type, issueId is read-only here and is null when the key is absent.
     */
    public String getIssueId() {
        return issueId;
    }
}

/*
 * Models a popup reply. The "popup" object becomes a PopupContent with a title, body, image url,
 * button text, link and link type, group id and type, a date string, an int type and a show flag.
 * The "lists" array becomes PopupListItem entries. A key missing from the JSON leaves strings
 * null, popup_type 0 and show false. The nested class is static, so Gson can create it without an
 * enclosing PopupResponse.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import popup.PopupListItem;

import java.util.List;

/**
 * PopupResponse - Contains popup content and a list of items
 */
public class PopupResponse extends BaseResponse {

    /**
     * Null when the reply has no "popup" object, so code reading its fields must allow for
     * getPopup returning null.
     */
    @SerializedName("popup")
    private PopupContent popup;

    @SerializedName("lists")
    private List<PopupListItem> lists;

    public PopupContent getPopup() {
        return this.popup;
    }

    public List<PopupListItem> getLists() {
        return this.lists;
    }

    public void setPopup(PopupContent popup) {
        this.popup = popup;
    }

    public void setLists(List<PopupListItem> lists) {
        this.lists = lists;
    }

    /**
     * PopupContent - Popup content
     */
    public static class PopupContent {

        @SerializedName("body")
        private String body;

        @SerializedName("btn_text")
        private String btn_text;

        /**
         * Raw string as sent; nothing here parses it into a date.
         */
        @SerializedName("date")
        private String date;

        @SerializedName("group_id")
        private String group_id;

        @SerializedName("group_type")
        private String group_type;

        @SerializedName("img_url")
        private String img_url;

        /**
         * link and link_type are read as two independent strings, and this class does not check
         * that they agree.
         */
        @SerializedName("link")
        private String link;

        @SerializedName("link_type")
        private String link_type;

        @SerializedName("popup_type")
        private int popup_type;

        /**
         * Primitive boolean, so an absent key reads as false.
         */
        @SerializedName("show")
        private boolean show;

        @SerializedName("title")
        private String title;

        public String getBody() {
            return this.body;
        }

        public String getBtnText() {
            return this.btn_text;
        }

        public String getDate() {
            return this.date;
        }

        public String getGroupId() {
            return this.group_id;
        }

        public String getGroupType() {
            return this.group_type;
        }

        public String getImgUrl() {
            return this.img_url;
        }

        public String getLink() {
            return this.link;
        }

        public String getLinkType() {
            return this.link_type;
        }

        public int getPopupType() {
            return this.popup_type;
        }

        public boolean isShow() {
            return this.show;
        }

        public String getTitle() {
            return this.title;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setBtnText(String btn_text) {
            this.btn_text = btn_text;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setGroupId(String group_id) {
            this.group_id = group_id;
        }

        public void setGroupType(String group_type) {
            this.group_type = group_type;
        }

        public void setImgUrl(String img_url) {
            this.img_url = img_url;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkType(String link_type) {
            this.link_type = link_type;
        }

        public void setPopupType(int popup_type) {
            this.popup_type = popup_type;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

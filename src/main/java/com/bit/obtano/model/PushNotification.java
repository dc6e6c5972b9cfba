/*
 * Holds one push notification entry parsed from JSON by Gson, each field bound to its key by
 * @SerializedName. It has no setters, so values change only through deserialization. getAction and
 * getLink return the same fields as getType and getInnerParam, so the two names never disagree.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public class PushNotification {

    @SerializedName("body")
    private String body;

    @SerializedName("image_url")
    private String image_url;

    @SerializedName("inner_param")
    private String inner_param;

    @SerializedName("notification_date")
    private String notification_date;

    /**
     * The notification id is an int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("notification_id")
    private int notification_id;

    /**
     * opened is the raw int from JSON, and no getter converts it to a boolean.
     */
    @SerializedName("opened")
    private int opened;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    public String getBody() {
        return this.body;
    }

    public String getImageUrl() {
        return this.image_url;
    }

    public String getInnerParam() {
        return this.inner_param;
    }

    public String getNotificationDate() {
        return this.notification_date;
    }

    public int getNotificationId() {
        return this.notification_id;
    }

    public int getOpened() {
        return this.opened;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    // Names the inbox detail screen reads: the action is the type, the link its inner parameter.
    public String getAction() {
        return type;
    }

    public String getLink() {
        return inner_param;
    }
}

/*
 * Gson body for a page of inbox notifications. The constructor copies the linked flag, refer code
 * and login type from preferences along with the notification id. The page is set afterwards
 * through setPage or setPageNumber, which write the same field.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

public class NotificationRequest {
    @SerializedName("page_number")
    private int page_number;
    @SerializedName("platform")
    private int platform = 2;
    @SerializedName("version")
    private int version = 544;
    @SerializedName("linked")
    private boolean linked;
    @SerializedName("digital_id")
    private String digital_id;
    @SerializedName("login_type")
    private int login_type;
    @SerializedName("notification_id")
    private int notification_id;

    public int getPageNumber() {
        return page_number;
    }

    public void setPageNumber(int page_number) {
        this.page_number = page_number;
    }

    public NotificationRequest(Context ctx, SharedPreferences pref, int notification_id) {
        this.linked = pref.getBoolean("linked", false);
        this.digital_id = pref.getString("refer_code", "");
        this.login_type = pref.getInt("login_type", 0);
        this.notification_id = notification_id;
    }


    /** The page number, under the name the inbox list sets. */
    public void setPage(int page) {
        // Delegates rather than assigning, so both setters stay on one path.
        setPageNumber(page);
    }
}

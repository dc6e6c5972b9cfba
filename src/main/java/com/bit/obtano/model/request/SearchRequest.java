/*
 * Gson request body for a search that can be filtered by keywords and a publisher id. The
 * constructor fills the device and account fields from preferences, AppUtils lookups and fixed
 * values. keywords and publisher_id stay null until their setters run, and the two alias setters
 * forward to those setters.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.annotations.SerializedName;

import app.core.AppUtils;

public class SearchRequest {
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("publisher_id")
    private String publisher_id;
    @SerializedName("mnc")
    private String mnc;
    @SerializedName("mcc")
    private String mcc;
    @SerializedName("operator_name")
    private String operator_name;
    @SerializedName("version")
    private int version;
    @SerializedName("device_size")
    private String device_size;
    @SerializedName("platform")
    private int platform;
    @SerializedName("login_type")
    private int login_type;
    @SerializedName("udid")
    private String udid;
    @SerializedName("facebook_id")
    private String facebook_id;
    @SerializedName("email")
    private String email;

    /**
     * Set the keywords and publisher id after construction, because the constructor never assigns
     * them; by default Gson leaves null fields out of the JSON.
     */
    public SearchRequest(Context context, SharedPreferences pref) {
        this.mnc = AppUtils.getMnc(context);
        this.mcc = AppUtils.getMcc(context);
        this.operator_name = AppUtils.getOperatorName(context);
        this.version = 544;
        this.device_size = pref.getString("book_size", "m");
        this.platform = 2;
        this.login_type = pref.getInt("login_type", 0);
        // udid here is the android_id value read from Settings.System through the content
        // resolver, not from AppUtils.getUdid.
        this.udid = Settings.System.getString(context.getContentResolver(), "android_id");
        this.facebook_id = pref.getString("facebook_id", "");
        this.email = pref.getString("wz_email", "");
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Overwrites any earlier value; passing null leaves the field null.
     */
    public void setPublisherId(String publisherId) {
        this.publisher_id = publisherId;
    }

    /** The author (publisher) the audio list is filtered by, under the name the list pager uses. */
    public void setAuthorId(String authorId) {
        setPublisherId(authorId);
    }

    /** The search words, under the name the list pager uses. */
    public void setKeyword(String keyword) {
        setKeywords(keyword);
    }
}

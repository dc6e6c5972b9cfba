package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * versionCode is 0 and directLink is null when the reply lacks those keys.
 */
public class VersionResponse extends BaseResponse {

    @SerializedName("direct_link")
    private String directLink;
    @SerializedName("version_code")
    private int versionCode;

    public String getDirectLink() {
        return directLink;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setDirectLink(String directLink) {
        this.directLink = directLink;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /** The download link of the new version, under the name the update prompt reads. */
    public String getLink() {
        return directLink;
    }
}

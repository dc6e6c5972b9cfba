/*
 * Reads one "url" string from a reply; the field stays null when the key is absent.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class UrlResponse extends BaseResponse {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

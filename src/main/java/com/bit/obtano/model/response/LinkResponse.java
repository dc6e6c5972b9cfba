/*
 * Carries a single "url" string from a reply. The field is null when the JSON lacks that key.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class LinkResponse extends BaseResponse {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

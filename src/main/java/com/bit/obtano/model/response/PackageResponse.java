/*
 * Adds two strings to the base reply: the "expire" value, held in expireDate, and "package_type".
 * Both stay as sent, with no date parsing here.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class PackageResponse extends BaseResponse {
    @SerializedName("expire")
    private String expireDate;

    @SerializedName("package_type")
    private String packageType;

    public String getExpireDate() {
        return expireDate;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }
}

package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class DirectSubscriptionInfo extends BaseResponse {
    @SerializedName("expire")    private String expireDate;
    /**
     * direct is read as an int and is 0 when missing; package_type stays text. The setters replace
     * parsed values on this instance.
     */
    @SerializedName("direct")    private int direct;
    @SerializedName("package_type")    private String packageType;

    public int getDirect() {
        return direct;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    @SerializedName("verified")    private int verified;

    // Names the account screen reads.
    public String getExpiredDate() {
        return expireDate;
    }

    public String getSubscriptionPackage() {
        return packageType;
    }

    public int getVerified() {
        return verified;
    }

    /** How the subscription is paid, as the author screen reads it: 1 when billed directly to the phone number ("direct"). */
    public int getPaymentType() {
        return direct;
    }
}

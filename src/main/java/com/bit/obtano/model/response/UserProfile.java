/*
 * Models a user profile reply. It holds contact data (email, phone number, operator), place (city,
 * township), the upd_dob, upd_gender and upd_job strings, a user name, a refer code, an int verify
 * status and a nested Profile object. The class implements Serializable, so Java serialization
 * also writes the profile field. Writing therefore fails with NotSerializableException unless the
 * Profile in it is serializable.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import app.profile.model.Profile;

import java.io.Serializable;

public final class UserProfile extends BaseResponse implements Serializable {
    @SerializedName("city")
    private String city;
    @SerializedName("email")
    private String email;
    @SerializedName("operator")
    private String operator;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * The only field without a setter, so once Gson has set it, the nested Profile is not replaced
     * through this class's methods.
     */
    @SerializedName("profile")
    private Profile profile;
    @SerializedName("refer_code")
    private String referCode;
    @SerializedName("township")
    private String township;
    @SerializedName("upd_dob")
    private String updDob;
    @SerializedName("upd_gender")
    private String updGender;
    @SerializedName("upd_job")
    private String updJob;
    /**
     * The field and getter say username, while the JSON key is "user_name".
     */
    @SerializedName("user_name")
    private String username;
    /**
     * Integer status kept as sent; it reads 0 when the key is absent.
     */
    @SerializedName("verify_status")
    private int verifyStatus;

    public final String getCity() {
        return this.city;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getOperator() {
        return this.operator;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public final String getReferCode() {
        return this.referCode;
    }

    public final String getTownship() {
        return this.township;
    }

    public final String getUpdDob() {
        return this.updDob;
    }

    public final String getUpdGender() {
        return this.updGender;
    }

    public final String getUpdJob() {
        return this.updJob;
    }

    public final String getUsername() {
        return this.username;
    }

    public final int getVerifyStatus() {
        return this.verifyStatus;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setOperator(String operator) {
        this.operator = operator;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public final void setTownship(String township) {
        this.township = township;
    }

    public final void setUpdDob(String updDob) {
        this.updDob = updDob;
    }

    public final void setUpdGender(String updGender) {
        this.updGender = updGender;
    }

    public final void setUpdJob(String updJob) {
        this.updJob = updJob;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}

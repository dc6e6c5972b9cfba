/*
 * Gson model of a user profile reply that adds contact, location and verification fields and a
 * nested Profile object to the fields of BaseResponse. Every field except profile has a getter and
 * a setter that only read or write it. profile has only a getter, so it is filled only by
 * deserialization. The integer fields linked and verifyStatus stay 0 when their keys are absent.
 */
package com.bit.obtano.model.response;

import app.profile.model.Profile;

import com.google.gson.annotations.SerializedName;

 public  final class UserProfile2 extends BaseResponse {
    @SerializedName("city")
    private String city ;
    @SerializedName("email")
    private String email ;
    @SerializedName("linked")
    private int linked ;
    @SerializedName("operator")
    private String operator ;
    /**
     * phone_no and phone_number are separate JSON keys held in separate fields, and neither is
     * derived from the other.
     */
    @SerializedName("phone_no")
    private String phoneNo ;
    @SerializedName("phone_number")
    private String phoneNumber  ;

    @SerializedName("refer_code")
    private String referCode ;
    @SerializedName("township")
    private String township  ;

    /**
     * updDob, updGender and updJob are kept as raw strings exactly as deserialized, with no format
     * checks.
     */
    @SerializedName("upd_dob")
    private String updDob  ;
    @SerializedName("upd_gender")
    private String updGender  ;
    @SerializedName("upd_job")
    private String updJob  ;
    @SerializedName("verify_status")
    private int verifyStatus  ;

    /**
     * A nested object type from app.profile.model, which Gson fills from the "profile" key or
     * leaves null.
     */
    @SerializedName("profile")
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public void setUpdGender(String str) {
        this.updGender = str;
    }

    public void setUpdJob(String str) {
        this.updJob = str;
    }

    public void  setVerifyStatus(int n) {
        this.verifyStatus = n;
    }



    public final String getCity() {
        return city;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getLinked() {
        return this.linked;
    }

    public final String getOperator() {
        return this.operator;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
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

    public final int getVerifyStatus() {
        return this.verifyStatus;
    }

    /**
     * These setters store the value as given, including null, and nothing is normalized or
     * validated.
     */
    public final void setCity(String str) {
        this.city = str;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setLinked(int n) {
        this.linked = n;
    }

    public final void setOperator(String str) {
        this.operator = str;
    }

    public final void setPhoneNo(String str) {
        this.phoneNo = str;
    }

    public final void setPhoneNumber(String str) {
        this.phoneNumber = str;
    }

    public final void setReferCode(String str) {
        this.referCode = str;
    }

    public final void setTownship(String str) {
        this.township = str;
    }

    public final void setUpdDob(String str) {
        this.updDob = str;
    }


}

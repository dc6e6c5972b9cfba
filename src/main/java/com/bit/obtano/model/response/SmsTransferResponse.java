/*
 * Response to an SMS transfer step: the SMS message text, a choose_digit number, a transaction id
 * read from transid, and a URL, each with a plain getter and setter.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class SmsTransferResponse extends BaseResponse {
    @SerializedName("choose_digit")
    private int chooseDigit;
    @SerializedName("sms_message")
    private String smsMessage;
    /**
     * The JSON key is transid, without the underscore used by the other keys.
     */
    @SerializedName("transid")
    private String transId;
    @SerializedName("url")
    private String url;

    public int getChooseDigit() {
        return chooseDigit;
    }

    public String getSmsMessage() {
        return smsMessage;
    }

    public String getTransId() {
        return transId;
    }

    public String getUrl() {
        return url;
    }

    public void setChooseDigit(int chooseDigit) {
        this.chooseDigit = chooseDigit;
    }

    public void setSmsMessage(String smsMessage) {
        this.smsMessage = smsMessage;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

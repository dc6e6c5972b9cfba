/*
 * Holds a transaction reply with the encrypt_msisdn string, a transaction id and a url, each null
 * when its key is absent.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class TransactionResponse extends BaseResponse {

    @SerializedName("encrypt_msisdn")
    private String encryptMsisdn;

    /**
     * The JSON key here is "tranid", not the "transid" that PaymentResponse reads, so the two
     * classes map different keys.
     */
    @SerializedName("tranid")
    private String transId;

    @SerializedName("url")
    private String url;

    public String getEncryptMsisdn() {
        return this.encryptMsisdn;
    }

    public String getTransId() {
        return this.transId;
    }

    public String getUrl() {
        return this.url;
    }

    public void setEncryptMsisdn(String encryptMsisdn) {
        this.encryptMsisdn = encryptMsisdn;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

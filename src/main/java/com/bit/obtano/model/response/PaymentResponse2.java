/*
 * Wraps the "data" object of a payment reply in PaymentOrder, which holds five strings read from
 * the keys encrypt, merch_order_id, order_info, sign and url. Access is plain get and set with no
 * checks or conversion, so a missing key reads back as null.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse2 extends BaseResponse {

    @SerializedName("data")
    private PaymentOrder data;

    public PaymentOrder getData() {
        return data;
    }

    public void setData(PaymentOrder data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so an instance created with new needs an enclosing
     * PaymentResponse2. Three of its fields are package-private rather than private, so
     * same-package code can read them directly.
     */
    public class PaymentOrder {

        @SerializedName("encrypt")
        private String encrypt;

        @SerializedName("merch_order_id")
        String merch_order_id;

        @SerializedName("order_info")
        String order_info;

        @SerializedName("sign")
        String sign;

        @SerializedName("url")
        private String url;

        public String getEncrypt() {
            return encrypt;
        }

        public String getMerchOrderId() {
            return merch_order_id;
        }

        public String getOrderInfo() {
            return order_info;
        }

        public String getSign() {
            return sign;
        }

        public String getUrl() {
            return url;
        }

        public void setEncrypt(String encrypt) {
           this.encrypt = encrypt;
        }

        public void setMerchOrderId(String merch_order_id) {
           this.merch_order_id = merch_order_id;
        }

        public void setOrderInfo(String order_info) {
           this.order_info = order_info;
        }

        public void setSign(String sign) {
           this.sign = sign;
        }

        public void setUrl(String url) {
           this.url = url;
        }
    }
}

/*
 * Gson model for a reply whose "data" key holds a list of banners, added to what BaseResponse
 * supplies. Each Banner is a plain holder filled from JSON keys, and its getters and setters only
 * read or write one field.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse extends BaseResponse {

    /**
     * Left null when the JSON has no "data" key, so callers must check before iterating.
     */
    @SerializedName("data")
    private List<Banner> data;

    public List<Banner> getData() {
        return data;
    }

    public void setData(List<Banner> data) {
        this.data = data;
    }

    public static class Banner {
        /**
         * An int rather than a boolean, so Gson reads a numeric flag here, and a missing key
         * leaves 0.
         */
        @SerializedName("active")
        private int active;
        @SerializedName("idx")
        private int idx;
        @SerializedName("image")
        private String image;
        @SerializedName("message")
        private String message;
        @SerializedName("name")
        private String name;
        /**
         * The field keeps the snake_case JSON name, and the getter and setter expose it as
         * PaymentId.
         */
        @SerializedName("payment_id")
        private String payment_id;

        public int getActive() {
            return active;
        }

        public int getIdx() {
            return idx;
        }

        public String getImage() {
            return image;
        }

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public String getPaymentId() {
            return payment_id;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaymentId(String payment_id) {
            this.payment_id = payment_id;
        }
    }
}

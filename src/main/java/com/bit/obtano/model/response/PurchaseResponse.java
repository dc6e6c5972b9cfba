/*
 * Wraps a purchase reply whose "data" object Gson maps into a PurchaseInfo record. The record
 * holds a row id, an active value, a date, a diamond amount, a digital id, an item id, a payment
 * type, a remark and a series id. Both classes are final, so any change to the mapping has to be
 * made here rather than in a subclass.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public final class PurchaseResponse extends BaseResponse {

    @SerializedName("data")
    private PurchaseInfo data;

    public final PurchaseInfo getData() {
        return this.data;
    }

    public final void setData(PurchaseInfo purchaseInfo) {
        this.data = purchaseInfo;
    }

    public static final class PurchaseInfo {

        /**
         * An int rather than a boolean, so the reply's value is kept exactly as sent, and it is 0
         * when the key is absent.
         */
        @SerializedName("active")
        private int active;

        /**
         * The date arrives as an int, not text. This class fixes no unit for it, and a missing key
         * gives 0.
         */
        @SerializedName("date")
        private int date;

        @SerializedName("diamond")
        private int diamond;

        @SerializedName("digital_id")
        private String digital_id;

        @SerializedName("id")
        private int id;

        /**
         * item_id is typed String while id and series_id are int. A non-numeric value under one of
         * the int keys makes Gson throw while parsing.
         */
        @SerializedName("item_id")
        private String item_id;

        @SerializedName("payment_type")
        private String payment_type;

        @SerializedName("remark")
        private String remark;

        @SerializedName("series_id")
        private int series_id;

        public final int getActive() {
            return this.active;
        }

        public final int getDate() {
            return this.date;
        }

        public final int getDiamond() {
            return this.diamond;
        }

        public final String getDigitalId() {
            return this.digital_id;
        }

        public final int getId() {
            return this.id;
        }

        public final String getItemId() {
            return this.item_id;
        }

        public final String getPaymentType() {
            return this.payment_type;
        }

        public final String getRemark() {
            return this.remark;
        }

        public final int getSeriesId() {
            return this.series_id;
        }

        public final void setActive(int active) {
            this.active = active;
        }

        public final void setDate(int date) {
            this.date = date;
        }

        public final void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public final void setDigitalId(String digital_id) {
            this.digital_id = digital_id;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setItemId(String item_id) {
            this.item_id = item_id;
        }

        public final void setPaymentType(String payment_type) {
            this.payment_type = payment_type;
        }

        public final void setRemark(String remark) {
            this.remark = remark;
        }

        public final void setSeriesId(int series_id) {
            this.series_id = series_id;
        }
    }
}

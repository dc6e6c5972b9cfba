/*
 * Read-only Gson model of a top-up history reply: a numeric result, a message, and a
 * "topup_history" list whose items give a payment channel, an amount and a date string.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopupHistoryResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private int result;

    /**
     * Stays null rather than empty when the key is missing, so callers should guard before
     * iterating.
     */
    @SerializedName("topup_history")
    private List<TopupHistoryItem> topup_history;

    public List<TopupHistoryItem> getTopupHistory() {
        return topup_history;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public static class TopupHistoryItem {
        @SerializedName("payment_channel")
        private String payment_channel;

        @SerializedName("topup_amount")
        private int topup_amount;

        /**
         * Kept as the raw string from the JSON, with no date parsing.
         */
        @SerializedName("topup_date")
        private String topup_date;

        public String getPaymentChannel() {
            return payment_channel;
        }

        public int getTopupAmount() {
            return topup_amount;
        }

        public String getTopupDate() {
            return topup_date;
        }
    }
}

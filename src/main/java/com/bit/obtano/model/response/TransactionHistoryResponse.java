/*
 * Read-only Gson model of a transaction list reply: a numeric result, a message, and
 * "transactions" entries, each with a book name, an integer cost and a download date string.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private int result;

    /**
     * Null when the key is absent; getTransactions returns this field itself, so callers see the
     * deserialized list directly.
     */
    @SerializedName("transactions")
    private List<Transaction> transactions;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public static class Transaction {
        /**
         * The field keeps the JSON spelling, and getBooknameUnicode exposes it.
         */
        @SerializedName("bookname_unicode")
        private String bookname_unicode;

        @SerializedName("cost")
        private int cost;

        @SerializedName("download_date")
        private String download_date;

        public String getBooknameUnicode() {
            return bookname_unicode;
        }

        public int getCost() {
            return cost;
        }

        public String getDownloadDate() {
            return download_date;
        }
    }
}

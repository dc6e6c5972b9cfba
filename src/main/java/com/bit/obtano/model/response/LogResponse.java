/*
 * Read-only Gson model for a log listing: a numeric result, a message, and a "data" list of
 * entries, each with an amount, a date string, a log type and a name. There are no setters, so the
 * values come only from deserialization.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogResponse {
    @SerializedName("data")
    private List<LogEntry> data;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private int result;

    public List<LogEntry> getData() { return data; }
    public String getMessage() { return message; }
    public int getResult() { return result; }

    public static class LogEntry {
        @SerializedName("amount")
        private int amount;

        @SerializedName("date")
        private String date;

        @SerializedName("log_type")
        private String log_type;

        @SerializedName("name")
        private String name;

        public int getAmount() { return amount; }
        public String getDate() { return date; }
        public String getLogType() { return log_type; }
        public String getName() { return name; }
    }
}

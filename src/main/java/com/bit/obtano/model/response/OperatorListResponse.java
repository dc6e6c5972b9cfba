/*
 * Models a reply listing phone operators. Gson fills a result code, a message and a data block.
 * The data block holds a phone number, two bs fields and a list of operators, and each operator
 * carries its own list of packages. Data flows one way, from JSON into fields that only getters
 * expose, and none of the classes has a setter. Missing lists stay null rather than empty.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares its own result and message instead of extending BaseResponse, so both keys are read
 * here. A missing result reads as 0.
 */
public class OperatorListResponse {
    @SerializedName("result")
    private int result;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private OperatorListData data;

    public OperatorListData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    /**
     * Static nested, so its instances stand alone without an outer OperatorListResponse.
     */
    public static class OperatorListData {
        @SerializedName("bs_image")
        private String bs_image;
        @SerializedName("phone_number")
        private String phone_number;
        @SerializedName("bs_msg")
        private String bs_msg;
        @SerializedName("operators")
        private List<OperatorInfo> operators;

        public String getBsImage() {
            return bs_image;
        }

        public String getBsMsg() {
            return bs_msg;
        }

        public List<OperatorInfo> getOperators() {
            return operators;
        }

        public String getPhoneNumber() {
            return phone_number;
        }
    }

    public static class OperatorInfo {
        @SerializedName("operator_id")
        private int operator_id;
        @SerializedName("operator_image")
        private String operator_image;
        @SerializedName("operator_name")
        private String operator_name;
        /**
         * The JSON key default is a Java keyword, so the field takes another name. A missing key
         * reads as false.
         */
        @SerializedName("default")
        private boolean default_operator;
        /**
         * Kept in the order of the JSON array, and null when the key is absent.
         */
        @SerializedName("packages")
        private List<PackageInfo2> packages;

        public int getOperatorId() {
            return operator_id;
        }

        public String getOperatorImage() {
            return operator_image;
        }

        public String getOperatorName() {
            return operator_name;
        }

        public List<PackageInfo2> getPackages() {
            return packages;
        }

        public boolean isDefaultOperator() {
            return default_operator;
        }
    }

    public static class PackageInfo2 {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("text")
        private String text;
        /**
         * A missing checked key reads as false. Nothing here limits how many packages of one
         * operator are checked.
         */
        @SerializedName("checked")
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}

/*
 * Models a diamond balance reply: Gson maps the outer "data" key into a DiamondInfo. DiamondInfo
 * holds the current and used counts, a guideline text, a digital id and a list of DiamondOption
 * choices. Each option pairs a diamond amount with a message and a checked flag. Both nested
 * classes are static, so Gson can build them without an enclosing DiamondResponse.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiamondResponse extends BaseResponse {

    @SerializedName("data")
    private DiamondInfo data;

    public static class DiamondInfo {

        /**
         * Primitive int, so it stays 0 when the key is missing and cannot be told apart from a
         * real 0; used_diamond behaves the same way.
         */
        @SerializedName("current_diamond")
        private int current_diamond;

        @SerializedName("diamond_option")
        private List<DiamondOption> diamondOptions;

        @SerializedName("diamond_guideline")
        private String diamond_guideline;

        @SerializedName("digital_id")
        private String digital_id;

        @SerializedName("used_diamond")
        private int used_diamond;

        public int getCurrentDiamond() {
            return this.current_diamond;
        }

        public List<DiamondOption> getDiamondOptions() {
            return this.diamondOptions;
        }

        public String getDiamondGuideline() {
            return this.diamond_guideline;
        }

        public String getDigitalId() {
            return this.digital_id;
        }

        public int getUsedDiamond() {
            return this.used_diamond;
        }

        public void setCurrentDiamond(int current_diamond) {
            this.current_diamond = current_diamond;
        }

        public void setDiamondOptions(List<DiamondOption> list) {
            this.diamondOptions = list;
        }

        public void setDiamondGuideline(String diamond_guideline) {
            this.diamond_guideline = diamond_guideline;
        }

        public void setDigitalId(String digital_id) {
            this.digital_id = digital_id;
        }

        public void setUsedDiamond(int used_diamond) {
            this.used_diamond = used_diamond;
        }
    }

    public static class DiamondOption {

        /**
         * False unless the reply sets it. It can be changed after parsing through setChecked, so
         * its value may no longer match what the server sent.
         */
        @SerializedName("checked")
        private boolean checked;

        @SerializedName("diamond")
        private int diamond;

        @SerializedName("message")
        private String message;

        public int getDiamond() {
            return this.diamond;
        }

        public String getMessage() {
            return this.message;
        }

        public boolean isChecked() {
            return this.checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public DiamondInfo getData() {
        return this.data;
    }

    public void setData(DiamondInfo diamondInfo) {
        this.data = diamondInfo;
    }
}

/*
 * Gson model for one series' download details, added to the fields of BaseResponse: charge amount,
 * checksum, full and sample download links, id, thumbnail and title. The SerializedName
 * annotations link the snake_case JSON keys to the camelCase fields. Each getter and setter only
 * reads or writes its field, with no validation.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public class SeriesDownloadInfo extends BaseResponse{
    /**
     * Held as a String rather than a number, so it keeps the exact JSON text, and any arithmetic
     * needs parsing by the caller.
     */
    @SerializedName("charge_amount")
    private String chargeAmount;
    @SerializedName("checksum")
    private String checksum;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("sample_download_link")
    private String sampleDownloadLink;
    /**
     * An int, so it stays 0 when the key is absent.
     */
    @SerializedName("series_id")
    private int seriesId;
    @SerializedName("series_thumb")
    private String seriesThumb;
    @SerializedName("series_title")
    private String seriesTitle;

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSampleDownloadLink() {
        return sampleDownloadLink;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesThumb() {
        return seriesThumb;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setSampleDownloadLink(String sampleDownloadLink) {
        this.sampleDownloadLink = sampleDownloadLink;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesThumb(String seriesThumb) {
        this.seriesThumb = seriesThumb;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }
}

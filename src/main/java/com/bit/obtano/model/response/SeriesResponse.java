/*
 * Carries a "series" array as SeriesItem entries. Each entry has a series id and a title in two
 * forms, series_title and series_title_unicode, read from separate keys. A missing array leaves
 * the list null.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesResponse extends BaseResponse {

    @SerializedName("series")
    private List<SeriesItem> series;

    public List<SeriesItem> getSeries() {
        return this.series;
    }

    public void setSeries(List<SeriesItem> list) {
        this.series = list;
    }

    public static class SeriesItem {

        /**
         * Primitive int, so an absent id reads as 0 and cannot be told apart from an id of 0.
         */
        @SerializedName("series_id")
        private int series_id;

        @SerializedName("series_title")
        private String series_title;

        @SerializedName("series_title_unicode")
        private String series_title_unicode;

        public int getSeriesId() {
            return this.series_id;
        }

        public String getSeriesTitle() {
            return this.series_title;
        }

        public String getSeriesTitleUnicode() {
            return this.series_title_unicode;
        }

        public void setSeriesId(int series_id) {
            this.series_id = series_id;
        }

        public void setSeriesTitle(String series_title) {
            this.series_title = series_title;
        }

        public void setSeriesTitleUnicode(String series_title_unicode) {
            this.series_title_unicode = series_title_unicode;
        }
    }
}

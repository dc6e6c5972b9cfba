/*
 * Maps a series catalog reply: the "series" array becomes a list of CatalogSeries. Each entry has
 * an index, a home category id, an int osp value, a type string, a title in two forms and two
 * thumbnail strings. Gson sets fields by their JSON keys, so absent strings stay null and absent
 * ints stay 0. The list itself is null when the reply has no "series" key.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesCatalogResponse extends BaseResponse {

    @SerializedName("series")
    private List<CatalogSeries> series;

    public List<CatalogSeries> getSeries() {
        return this.series;
    }

    public void setSeries(List<CatalogSeries> list) {
        this.series = list;
    }

    public static class CatalogSeries {

        /**
         * Read from its own key, separately from thumbnail. Neither field falls back to the other
         * when one is missing.
         */
        @SerializedName("https_thumbnail")
        private String https_thumbnail;

        @SerializedName("idx")
        private int idx;

        /**
         * Stored as given; this class attaches no meaning to the number.
         */
        @SerializedName("osp")
        private int osp;

        @SerializedName("series_home_category_id")
        private int series_home_category_id;

        @SerializedName("series_title")
        private String series_title;

        /**
         * A second title read from its own key; nothing here derives it from series_title.
         */
        @SerializedName("series_title_unicode")
        private String series_title_unicode;

        @SerializedName("thumbnail")
        private String thumbnail;

        @SerializedName("type")
        private String type;

        public String getHttpsThumbnail() {
            return this.https_thumbnail;
        }

        public int getIdx() {
            return this.idx;
        }

        public int getOsp() {
            return this.osp;
        }

        public int getSeriesHomeCategoryId() {
            return this.series_home_category_id;
        }

        public String getSeriesTitle() {
            return this.series_title;
        }

        public String getSeriesTitleUnicode() {
            return this.series_title_unicode;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public String getType() {
            return this.type;
        }

        public void setHttpsThumbnail(String https_thumbnail) {
            this.https_thumbnail = https_thumbnail;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public void setOsp(int osp) {
            this.osp = osp;
        }

        public void setSeriesHomeCategoryId(int series_home_category_id) {
            this.series_home_category_id = series_home_category_id;
        }

        public void setSeriesTitle(String series_title) {
            this.series_title = series_title;
        }

        public void setSeriesTitleUnicode(String series_title_unicode) {
            this.series_title_unicode = series_title_unicode;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

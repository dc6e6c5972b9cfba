/*
 * Models a series list reply with two arrays read side by side. "data" holds SeriesSummary records
 * and "series_id_list" holds bare integer ids. Nothing in this class links the two lists, so their
 * lengths and order are simply as sent.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesListResponse extends BaseResponse {

    @SerializedName("data")
    private List<SeriesSummary> data;

    /**
     * Uses boxed Integer elements because a generic list cannot hold int, so an element that is
     * JSON null becomes a null entry.
     */
    @SerializedName("series_id_list")
    private List<Integer> series_id_list;

    public static class SeriesSummary {

        @SerializedName("active")
        private int active;

        /**
         * id and series_id are read from separate keys and may hold different values.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("osp_web")
        private int osp_web;

        @SerializedName("series_id")
        private int series_id;

        public int getActive() {
            return this.active;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public int getOspWeb() {
            return this.osp_web;
        }

        public int getSeriesId() {
            return this.series_id;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOspWeb(int osp_web) {
            this.osp_web = osp_web;
        }

        public void setSeriesId(int series_id) {
            this.series_id = series_id;
        }
    }

    public List<SeriesSummary> getData() {
        return this.data;
    }

    public List<Integer> getSeriesIdList() {
        return this.series_id_list;
    }

    public void setData(List<SeriesSummary> list) {
        this.data = list;
    }

    public void setSeriesIdList(List<Integer> list) {
        this.series_id_list = list;
    }
}

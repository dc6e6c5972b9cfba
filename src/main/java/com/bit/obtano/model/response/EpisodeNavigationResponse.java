/*
 * Carries the previous and next links for reading. The reply's "data" object becomes an
 * EpisodeNavigation holding the ids of the neighbouring entries, the book ids they belong to, the
 * series title, a detail text and an integer status. Every id is a String, so a neighbour whose
 * key is absent from the JSON reads as null rather than 0.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * EpisodeNavigationResponse - Contains navigation information (prev/next) for the current book
 */
public class EpisodeNavigationResponse extends BaseResponse {
    
    @SerializedName("data")
    private EpisodeNavigation data;
    
    public EpisodeNavigation getData() {
        return data;
    }
    
    public void setData(EpisodeNavigation data) {
        this.data = data;
    }
    
    /**
     * EpisodeNavigation - Navigation information
     */
    public static class EpisodeNavigation {
        
        @SerializedName("detail")
        private String detail;
        
        /**
         * Mapped separately from next_id, so one of the pair may be present while the other is
         * null.
         */
        @SerializedName("next_book_id")
        private String next_book_id;
        
        @SerializedName("next_id")
        private String next_id;
        
        /**
         * The preceding-side counterpart of next_book_id, with the same null result when its key
         * is missing.
         */
        @SerializedName("prev_book_id")
        private String prev_book_id;
        
        @SerializedName("prev_id")
        private String prev_id;
        
        @SerializedName("series_title")
        private String series_title;
        
        /**
         * Primitive int, so an absent key reads as 0, the same as a sent 0.
         */
        @SerializedName("status")
        private int status;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getNextBookId() {
            return next_book_id;
        }

        public void setNextBookId(String next_book_id) {
            this.next_book_id = next_book_id;
        }

        public String getNextId() {
            return next_id;
        }

        public void setNextId(String next_id) {
            this.next_id = next_id;
        }

        public String getPrevBookId() {
            return prev_book_id;
        }

        public void setPrevBookId(String prev_book_id) {
            this.prev_book_id = prev_book_id;
        }

        public String getPrevId() {
            return prev_id;
        }

        public void setPrevId(String prev_id) {
            this.prev_id = prev_id;
        }

        public String getSeriesTitle() {
            return series_title;
        }

        public void setSeriesTitle(String series_title) {
            this.series_title = series_title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

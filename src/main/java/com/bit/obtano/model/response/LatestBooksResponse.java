/*
 * Parses the "latest_books" JSON array into the nested LatestBook type. LatestBook adds a unique
 * index, a name, a bought value and a series id to the fields it inherits. The outer field keeps
 * the JSON name, while its getter and setter use camel case.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatestBooksResponse extends BaseResponse {

    @SerializedName("latest_books")
    private List<LatestBook> latest_books;

    public List<LatestBook> getLatestBooks() {
        return latest_books;
    }

    public void setLatestBooks(List<LatestBook> latest_books) {
        this.latest_books = latest_books;
    }

    /**
     * A static class, so its instances need no enclosing LatestBooksResponse. As a subtype of the
     * other package's LatestBook, it can stand wherever that type is expected.
     */
    public static class LatestBook extends com.bit.wunzin.model.response.LatestBookResponse.LatestBook {
        @SerializedName("book_uniq_idx")
        private String book_uniq_idx;

        @SerializedName("bookname")
        private String bookname;

        /**
         * Kept as the raw int from "is_bought"; nothing here turns it into a boolean, and it is 0
         * when the key is absent.
         */
        @SerializedName("is_bought")
        private int is_bought;

        @SerializedName("series_id")
        private int series_id;

        public String getBookUniqIdx() {
            return book_uniq_idx;
        }

        public String getBookName() {
            return bookname;
        }

        public int getIsBought() {
            return is_bought;
        }

        public int getSeriesId() {
            return series_id;
        }

        public void setBookUniqIdx(String book_uniq_idx) {
            this.book_uniq_idx = book_uniq_idx;
        }

        public void setBookName(String bookname) {
            this.bookname = bookname;
        }

        public void setIsBought(int is_bought) {
            this.is_bought = is_bought;
        }

        public void setSeriesId(int series_id) {
            this.series_id = series_id;
        }
    }
}

/*
 * Holds a book detail reply as Gson reads it from JSON. It carries the book's author, title and
 * thumbnail, the BookInfo entries from the "data" array, and the "book_id_list" value kept as one
 * raw string. Each field is matched by its @SerializedName key, so a key missing from the JSON
 * leaves that field null.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.BookInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookDetailResponse extends BaseResponse {

    @SerializedName("author")
    private String author;

    /**
     * Typed as a single String, not a list, so any splitting into separate ids is left to the
     * caller.
     */
    @SerializedName("book_id_list")
    private String book_id_list;

    @SerializedName("data")
    private List<BookInfo> data;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("title")
    private String title;

    public String getAuthor() {
        return this.author;
    }

    public String getBookIdList() {
        return this.book_id_list;
    }

    public List<BookInfo> getData() {
        return this.data;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookIdList(String book_id_list) {
        this.book_id_list = book_id_list;
    }

    public void setData(List<BookInfo> list) {
        this.data = list;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds the parsed JSON for a book series detail: title, description, author and a list of
 * PurchasedBook entries, all read and written through plain getters and setters. getData returns
 * the same list as getBookList under a second name.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.PurchasedBook;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookDetailResponse2 extends com.bit.wunzin.model.response.BookSeriesResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("author")
    private String author;

    /**
     * Filled from the JSON array "book_list". It stays null, not empty, when the key is missing,
     * so callers of getBookList and getData must handle null.
     */
    @SerializedName("book_list")
    private List<PurchasedBook> bookList;

    public String getAuthor() {
        return author;
    }

    public List<PurchasedBook> getBookList() {
        return bookList;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookList(List<PurchasedBook> bookList) {
        this.bookList = bookList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The book list, under the name the series screen reads. */
    public List<PurchasedBook> getData() {
        // Goes through getBookList rather than the field, so an override of getBookList also
        // changes what getData returns.
        return getBookList();
    }
}

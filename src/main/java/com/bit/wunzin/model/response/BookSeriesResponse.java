/*
 * Describes the series reply as abstract getters that a subclass supplies. getBooks adds no logic
 * and returns what the book-list getter returns.
 */
package com.bit.wunzin.model.response;

import com.bit.obtano.model.PurchasedBook;
import com.bit.obtano.model.response.BaseResponse;

import java.util.List;

/**
 * The reply of the series book list: title, author and description of the series and its books.
 */
public abstract class BookSeriesResponse extends BaseResponse {

    public abstract String getTitle();

    public abstract String getAuthor();

    public abstract String getDescription();

    public abstract List<PurchasedBook> getBookList();

    /** The series' books, under the name the series screen reads. */
    public List<PurchasedBook> getBooks() {
        return getBookList();
    }
}

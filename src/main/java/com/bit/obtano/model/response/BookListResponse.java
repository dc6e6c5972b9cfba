/*
 * Maps the JSON array under "result_array" to a list of BookDetail objects; the list stays null
 * when that key is absent.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.BookDetail;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookListResponse extends BaseResponse {

    @SerializedName("result_array")
    private List<BookDetail> books;

    public List<BookDetail> getBooks() {
        return books;
    }

    public void setBooks(List<BookDetail> books) {
        this.books = books;
    }
}

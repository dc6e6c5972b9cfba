/*
 * Gson fills lists from the reply's "lists" key. When the key is absent, the getter returns null
 * rather than an empty list, so callers must check before iterating.
 */
package com.bit.obtano.model.response;

import app.model2.BookInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The editors' choice reply (getObtanoChoices): result, message and the chosen books under
 * "lists", which the home loader stores in the choice table.
 */
public class BookResponse3 extends BaseResponse {
    @SerializedName("lists")
    private List<BookInfo> lists;

    public List<BookInfo> getLists() {
        return lists;
    }

    public void setLists(List<BookInfo> lists) {
        this.lists = lists;
    }
}

/*
 * Adds a list of IssueGroupWriter entries from the JSON key "categories" to the base reply,
 * exposed as rentCategories. The list stays null when the key is absent.
 */
package com.bit.obtano.model.response;

import app.model2.IssueGroupWriter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RentCategoryResponse extends BaseResponse {
    @SerializedName("categories")
    private List<IssueGroupWriter> rentCategories;

    public List<IssueGroupWriter> getRentCategories() {
        return rentCategories;
    }

    public void setRentCategories(List<IssueGroupWriter> rentCategories) {
        this.rentCategories = rentCategories;
    }
}

/*
 * Parses the JSON array under "categories" into IssueGroup objects; getCategories returns null
 * when the key is absent.
 */
package com.bit.obtano.model.response;

import app.model2.IssueGroup;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListResponse extends BaseResponse {

    @SerializedName("categories")
    private List<IssueGroup> categories;

    public List<IssueGroup> getCategories() {
        return categories;
    }

    public void setCategories(List<IssueGroup> categories) {
        this.categories = categories;
    }
}

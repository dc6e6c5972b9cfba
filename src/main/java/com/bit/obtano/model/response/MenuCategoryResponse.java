/*
 * Parses the "categories" JSON array into Category objects for getCategories; the list stays null
 * when the key is absent.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.Category;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuCategoryResponse extends BaseResponse {

    @SerializedName("categories")
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }
}

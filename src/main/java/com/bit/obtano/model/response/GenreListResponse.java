/*
 * Reads the JSON array under "categories" as HomeCategory objects; other response classes read the
 * same key into different element types.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.HomeCategory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenreListResponse extends BaseResponse {

    @SerializedName("categories")
    private List<HomeCategory> categories;

    public List<HomeCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<HomeCategory> categories) {
        this.categories = categories;
    }
}

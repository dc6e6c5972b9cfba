/*
 * Parses "categories" into IssueGroupAlt objects. The field and accessors are named
 * saleCategories, but the annotation keeps the JSON key "categories", so renaming the field does
 * not affect parsing.
 */
package com.bit.obtano.model.response;

import app.model2.IssueGroupAlt;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleCategoryListResponse extends BaseResponse {

    @SerializedName("categories")
    private List<IssueGroupAlt> saleCategories;

    public List<IssueGroupAlt> getSaleCategories() {
        return saleCategories;
    }

    public void setSaleCategories(List<IssueGroupAlt> saleCategories) {
        this.saleCategories = saleCategories;
    }
}

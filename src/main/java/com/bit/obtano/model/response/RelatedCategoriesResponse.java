/*
 * Response whose related array is parsed into IssueGroup entries, exposed as categories through a
 * getter and setter.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.IssueGroup;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedCategoriesResponse extends BaseResponse {
    @SerializedName("related")
    private List<IssueGroup> categories;

    public List<IssueGroup> getCategories() {
        return categories;
    }

    public void setCategories(List<IssueGroup> categories) {
        this.categories = categories;
    }
}

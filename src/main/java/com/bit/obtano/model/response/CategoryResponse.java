/*
 * Immutable reply with a list of OspCategory entries, a message and an integer result, read from
 * the JSON keys "categories", "message" and "result". The constructor and copy refuse a null list
 * or message. equals, hashCode and toString all use the three fields, and copy$default builds a
 * duplicate that takes any masked fields from an existing instance.
 */
package com.bit.obtano.model.response;

import com.bit.obtano.model.OspCategory;
import com.google.gson.annotations.SerializedName;
import text.StringAppendHelper;
import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryResponse {
    @SerializedName("categories")
    private final List<OspCategory> categories;
    @SerializedName("message")
    private final String message;
    @SerializedName("result")
    private final int result;

    /**
     * Bit 1 of mask keeps the old categories, bit 2 the old message and bit 4 the old result; mask
     * 6, for example, takes the passed list but reuses the message and result.
     */
    public static CategoryResponse copy$default(CategoryResponse CategoryResponse, List list, String str, int i, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = CategoryResponse.categories;
        }
        if ((mask & 2) != 0) {
            str = CategoryResponse.message;
        }
        if ((mask & 4) != 0) {
            i = CategoryResponse.result;
        }
        return CategoryResponse.copy(list, str, i);
    }

    public final List<OspCategory> component1() {
        return this.categories;
    }

    public final String component2() {
        return this.message;
    }

    public final int component3() {
        return this.result;
    }

    public final CategoryResponse copy(List<OspCategory> categories, String message, int result) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(message, "message");
        return new CategoryResponse(categories, message, result);
    }

	public final List<OspCategory> getCategoriesList() {
		return this.categories;
	}

    public final String getMessageText() {
        return this.message;
    }

    public final int getResultCode() {
        return this.result;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals compares them: the list hash times 31, the
        // message mixed in through ViewInflater.combineHash, then the result added last.
        return ViewInflater.combineHash(this.categories.hashCode() * 31, 31, this.message) + this.result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed is OspCategoryResponse rather than the class name, so logs show that
        // text.
        sb.append("OspCategoryResponse(categories=");
        sb.append(this.categories);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", result=");
        // The result and the closing parenthesis go to StringAppendHelper.appendIntEnd, and the
        // String it returns is the whole output.
        return StringAppendHelper.appendIntEnd(sb, this.result, ')');
    }

    public CategoryResponse(List<OspCategory> categories, String message, int result) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(message, "message");
        this.categories = categories;
        this.message = message;
        this.result = result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryResponse)) {
            return false;
        }
        CategoryResponse ospCategoryResponse = (CategoryResponse) obj;
        if (!Intrinsics.areEqual(this.categories, ospCategoryResponse.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ospCategoryResponse.message)) {
            return false;
        }
        return this.result == ospCategoryResponse.result;
    }
}

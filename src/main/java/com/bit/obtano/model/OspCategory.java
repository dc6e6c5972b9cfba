/*
 * An immutable category of OSP items, each field tied to a JSON key by @SerializedName. The
 * constructor and the instance copy throw as soon as any String or List argument is null, so
 * instances built through them never hold null references. The static copy uses a bit mask to
 * choose which values come from the source object. equals, hashCode and toString all work on the
 * five fields, and several getters are second names for the same fields.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OspCategory {

    @SerializedName("category_color_code")
    private final String categoryColorCode;

    @SerializedName("category_items")
    private final List<OspCategoryItem> categoryItems;

    @SerializedName("category_name")
    private final String categoryName;

    @SerializedName("category_name_unicode")
    private final String categoryNameUnicode;

    @SerializedName("idx")
    private final int idx;

    /**
     * The items list is stored as given, not copied, so a caller that keeps a reference can still
     * change the items this category reports. idx is an int, so it has no null check.
     */
    public OspCategory(String categoryColorCode, List<OspCategoryItem> categoryItems, String categoryName, String categoryNameUnicode, int idx) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryColorCode, "categoryColorCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryItems, "categoryItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryNameUnicode, "categoryNameUnicode");
        this.categoryColorCode = categoryColorCode;
        this.categoryItems = categoryItems;
        this.categoryName = categoryName;
        this.categoryNameUnicode = categoryNameUnicode;
        this.idx = idx;
    }

    /**
     * Each set bit in i2 replaces the matching argument with the source's field: 1 color code, 2
     * items, 4 name, 8 unicode name, 16 idx. For example, a mask of 29 (1+4+8+16) keeps every
     * field of the source except categoryItems, which comes from the list argument.
     */
    public static OspCategory copy(OspCategory ospCategory, String str, List list, String str2, String str3, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = ospCategory.categoryColorCode;
        }
        if ((i2 & 2) != 0) {
            list = ospCategory.categoryItems;
        }
        if ((i2 & 4) != 0) {
            str2 = ospCategory.categoryName;
        }
        if ((i2 & 8) != 0) {
            str3 = ospCategory.categoryNameUnicode;
        }
        if ((i2 & 16) != 0) {
            i = ospCategory.idx;
        }
        int i3 = i;
        String str4 = str2;
        // The temporaries only rename arguments. The instance copy repeats the null checks, so a
        // String or List argument left null with its bit clear throws there.
        return ospCategory.copy(str, list, str4, str3, i3);
    }

    public final String getCategoryColorCode() {
        return this.categoryColorCode;
    }

    public final List<OspCategoryItem> getCategoryItems() {
        return this.categoryItems;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCategoryNameUnicode() {
        return this.categoryNameUnicode;
    }

    public final int getIdx() {
        return this.idx;
    }

    /**
     * Builds a new object through the constructor, so the copy passes the same null checks. The
     * items list is shared with the caller rather than copied.
     */
    public final OspCategory copy(String categoryColorCode, List<OspCategoryItem> categoryItems, String categoryName, String categoryNameUnicode, int idx) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryColorCode, "categoryColorCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryItems, "categoryItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryNameUnicode, "categoryNameUnicode");
        return new OspCategory(categoryColorCode, categoryItems, categoryName, categoryNameUnicode, idx);
    }

    /**
     * getColorCode, getItems, getName, getNameUnicode and getIndex return the same fields as the
     * category-prefixed getters, so both sets always agree.
     */
    public final String getColorCode() {
        return this.categoryColorCode;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them. The color code's hash is
        // multiplied by 31 and the list hash is added, and that sum times 31 goes through
        // ViewInflater.addHash with each name string. idx is added last. Every reference field is
        // dereferenced directly, which relies on the constructor's non-null checks.
        int iE = this.categoryColorCode.hashCode() * 31;
        List list = this.categoryItems;
        return util.ViewInflater.addHash(util.ViewInflater.addHash((list.hashCode() + iE) * 31, 31, this.categoryName), 31, this.categoryNameUnicode) + this.idx;
    }

    public final List<OspCategoryItem> getItems() {
        return this.categoryItems;
    }

    public final String getName() {
        return this.categoryName;
    }

    public final String getNameUnicode() {
        return this.categoryNameUnicode;
    }

    public final int getIndex() {
        return this.idx;
    }

    @Override
    public String toString() {
        // The output lists the fields in declaration order. The closing text for idx and the
        // parenthesis is written by StringAppendHelper.appendIntEnd, whose String result is
        // returned.
        StringBuilder sb = new StringBuilder("OspCategory(categoryColorCode=");
        sb.append(this.categoryColorCode);
        sb.append(", categoryItems=");
        sb.append(this.categoryItems);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", categoryNameUnicode=");
        sb.append(this.categoryNameUnicode);
        sb.append(", idx=");
        return text.StringAppendHelper.appendIntEnd(sb, this.idx, ')');
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first, so an object is equal to itself without any field
        // comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OspCategory)) {
            return false;
        }
        OspCategory ospCategory = (OspCategory) other;
        // areEqual compares the fields by value, and categoryItems compares as a list. Two
        // categories whose item lists hold equal elements in the same order are therefore equal
        // even when the list instances differ.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.categoryColorCode, ospCategory.categoryColorCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoryItems, ospCategory.categoryItems) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoryName, ospCategory.categoryName) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoryNameUnicode, ospCategory.categoryNameUnicode) && this.idx == ospCategory.idx;
    }
}

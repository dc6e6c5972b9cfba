/*
 * Immutable value type for one category entry parsed by Gson from snake_case keys: colour code,
 * display type, id, item list, name and a view-all flag. The constructor and the instance copy
 * reject null for the four reference fields through Kotlin's Intrinsics checks. equals, hashCode
 * and toString use all six fields. The componentN methods return those fields in declaration
 * order, and the static copy builds a clone that takes each field either from an argument or from
 * the source, as a bitmask directs.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HomeCategory {
    @SerializedName("category_color_code")
    private final String categoryColorCode;
    @SerializedName("category_display_type")
    private final String categoryDisplayType;
    @SerializedName("category_id")
    private final int categoryId;
    @SerializedName("category_items")
    private final List<CategoryItem> categoryItems;
    @SerializedName("category_name")
    private final String categoryName;
    @SerializedName("is_viewall")
    private final boolean isViewall;
    /**
     * A set bit in n2 keeps the source's field (1 colour, 2 display type, 4 id, 8 items, 16 name,
     * 32 view-all), and a clear bit uses the matching argument. For example, n2 = 59 sets every
     * bit except 4, so the result differs from the source only in categoryId, which becomes n.
     */
    public static HomeCategory copy(HomeCategory homeCategory, String object, String string, int n, List list, String string2, boolean bl, int n2, Object object2) {

        object = (n2 & 1) != 0 ? homeCategory.categoryColorCode : object;
        String string3 = (n2 & 2) != 0 ? homeCategory.categoryDisplayType : string;
        n = (n2 & 4) != 0 ? homeCategory.categoryId : n;
        List list2 = (n2 & 8) != 0 ? homeCategory.categoryItems : list;
        String string4 = (n2 & 16) != 0 ? homeCategory.categoryName : string2;
        boolean bl2 = (n2 & 32) != 0 ? homeCategory.isViewall : bl;
        // The chosen values go through the instance copy's null checks, so a null argument whose
        // bit is clear throws there.
        return homeCategory.copy((String)object, string3, n, list2, string4, bl2);
    }

    public final String getCategoryColorCode() {
        return this.categoryColorCode;
    }

    public final String getCategoryDisplayType() {
        return this.categoryDisplayType;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final List<CategoryItem> getCategoryItems() {
        return this.categoryItems;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final boolean isViewall() {
        return this.isViewall;
    }

    /**
     * Returns a new instance and leaves this one unchanged; when it is given the source's list,
     * both instances share that same List object.
     */
    public final HomeCategory copy(String categoryColorCode, String categoryDisplayType, int n, List<CategoryItem> categoryItems, String categoryName, boolean bl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryColorCode, "categoryColorCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryDisplayType, "categoryDisplayType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryItems, "categoryItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        return new HomeCategory(categoryColorCode, categoryDisplayType, n, categoryItems, categoryName, bl);
    }

    /**
     * Folds all six fields in declaration order with a multiplier of 31, and int overflow just
     * wraps. The id is added as its raw value. The same fields drive equals, so equal instances
     * hash alike.
     */
    public int hashCode() {
        int n = this.categoryColorCode.hashCode();
        n = (n * 31 + this.categoryDisplayType.hashCode()) * 31 + this.categoryId;
        n = (n * 31 + this.categoryItems.hashCode()) * 31 + this.categoryName.hashCode();
        // The flag adds 1231 for true or 1237 for false, as Boolean.hashCode does; a running value
        // of 10 with true gives 10 * 31 + 1231 = 1541.
        n = (n * 31 + (this.isViewall ? 1231 : 1237));
        return (int)n;
    }

    /**
     * component1 to component6 return the fields in constructor order so Kotlin code can
     * destructure them by position.
     */
    public final String component1() {
        return this.categoryColorCode;
    }

    public final String component2() {
        return this.categoryDisplayType;
    }

    public final int component3() {
        return this.categoryId;
    }

    public final List<CategoryItem> component4() {
        return this.categoryItems;
    }

    public final String component5() {
        return this.categoryName;
    }

    public final boolean component6() {
        return this.isViewall;
    }

    public String toString() {
        return "HomeCategory(categoryColorCode=" + this.categoryColorCode + ", categoryDisplayType=" + this.categoryDisplayType + ", categoryId=" + this.categoryId + ", categoryItems=" + this.categoryItems + ", categoryName=" + this.categoryName + ", isViewall=" + this.isViewall + ')';
    }

    /**
     * Every reference argument is checked before any field is assigned, so a failed check leaves
     * no partly built object; categoryId and isViewall are primitives and need no check.
     */
    public HomeCategory(String categoryColorCode, String categoryDisplayType, int categoryId, List<CategoryItem> categoryItems, String categoryName, boolean isViewall) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryColorCode, "categoryColorCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryDisplayType, "categoryDisplayType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryItems, "categoryItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryColorCode = categoryColorCode;
        this.categoryDisplayType = categoryDisplayType;
        this.categoryId = categoryId;
        this.categoryItems = categoryItems;
        this.categoryName = categoryName;
        this.isViewall = isViewall;
    }

    /**
     * Compares field by field and stops at the first difference. Intrinsics.areEqual treats two
     * nulls as equal and otherwise calls equals, so the item lists are compared element by element
     * through List.equals.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeCategory)) {
            return false;
        }
        object = (HomeCategory)object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryColorCode, ((HomeCategory)object).categoryColorCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryDisplayType, ((HomeCategory)object).categoryDisplayType)) {
            return false;
        }
        if (this.categoryId != ((HomeCategory)object).categoryId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryItems, ((HomeCategory)object).categoryItems)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryName, ((HomeCategory)object).categoryName)) {
            return false;
        }
        if (this.isViewall != ((HomeCategory)object).isViewall) {
            return false;
        }
        return true;
    }
}

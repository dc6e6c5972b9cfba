/*
 * One immutable item inside an OspCategory, its fields read from JSON keys through
 * @SerializedName. The constructor and the instance copy throw when any String argument is null,
 * so every String field of a constructed item is non-null, while seriesHomeCategoryId is a plain
 * int. The static copy picks fields from a source item by bit mask and then goes through the
 * checked instance copy. equals and hashCode cover all six fields, and the short-named getters
 * return the same values as the item-prefixed ones.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

public final class OspCategoryItem {

    @SerializedName("item_id")
    private final String itemId;

    @SerializedName("item_title")
    private final String itemTitle;

    @SerializedName("item_title_uni")
    private final String itemTitleUni;

    @SerializedName("item_type")
    private final String itemType;

    @SerializedName("series_home_category_id")
    private final int seriesHomeCategoryId;

    @SerializedName("thumbnail")
    private final String thumbnail;

    /**
     * Each non-null check names its parameter, so a failure points at the missing value. The int
     * seriesHomeCategoryId needs no check.
     */
    public OspCategoryItem(String itemId, String itemTitle, String itemTitleUni, String itemType, int seriesHomeCategoryId, String thumbnail) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId, "itemId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemTitle, "itemTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemTitleUni, "itemTitleUni");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemType, "itemType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.itemId = itemId;
        this.itemTitle = itemTitle;
        this.itemTitleUni = itemTitleUni;
        this.itemType = itemType;
        this.seriesHomeCategoryId = seriesHomeCategoryId;
        this.thumbnail = thumbnail;
    }

    /**
     * Bits in i2 choose which arguments to replace with the source's values: 1 itemId, 2
     * itemTitle, 4 itemTitleUni, 8 itemType, 16 seriesHomeCategoryId, 32 thumbnail. With a mask of
     * 31, every field except thumbnail is taken from the source, and thumbnail comes from str5.
     */
    public static OspCategoryItem copy(OspCategoryItem ospCategoryItem, String str, String str2, String str3, String str4, int i, String str5, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = ospCategoryItem.itemId;
        }
        if ((i2 & 2) != 0) {
            str2 = ospCategoryItem.itemTitle;
        }
        if ((i2 & 4) != 0) {
            str3 = ospCategoryItem.itemTitleUni;
        }
        if ((i2 & 8) != 0) {
            str4 = ospCategoryItem.itemType;
        }
        if ((i2 & 16) != 0) {
            i = ospCategoryItem.seriesHomeCategoryId;
        }
        if ((i2 & 32) != 0) {
            str5 = ospCategoryItem.thumbnail;
        }
        int i3 = i;
        String str6 = str5;
        String str7 = str3;
        String str8 = str4;
        // The temporaries only reorder names for the call. Arguments keep their positions, and the
        // instance copy rejects any String that is still null.
        return ospCategoryItem.copy(str, str2, str7, str8, i3, str6);
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemTitle() {
        return this.itemTitle;
    }

    public final String getItemTitleUni() {
        return this.itemTitleUni;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final int getSeriesHomeCategoryId() {
        return this.seriesHomeCategoryId;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    /**
     * Always returns a new item built through the constructor, so the copy passes the same null
     * checks and the source is never changed.
     */
    public final OspCategoryItem copy(String itemId, String itemTitle, String itemTitleUni, String itemType, int seriesHomeCategoryId, String thumbnail) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId, "itemId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemTitle, "itemTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemTitleUni, "itemTitleUni");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemType, "itemType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        return new OspCategoryItem(itemId, itemTitle, itemTitleUni, itemType, seriesHomeCategoryId, thumbnail);
    }

    @Override
    public int hashCode() {
        // The four string fields are folded in declaration order through ViewInflater.addHash,
        // starting from itemId's hash times 31. The int id is then added, the sum is multiplied by
        // 31, and thumbnail's hash is added last. This keeps the order equals uses.
        int eE = util.ViewInflater.addHash(util.ViewInflater.addHash(util.ViewInflater.addHash(this.itemId.hashCode() * 31, 31, this.itemTitle), 31, this.itemTitleUni), 31, this.itemType);
        return this.thumbnail.hashCode() + ((eE + this.seriesHomeCategoryId) * 31);
    }

    /**
     * getId, getTitle, getTitleUni, getItemTypeName, getSeriesCategoryId and getThumbnailUrl are
     * second names for the same fields, so both sets of getters always return identical values.
     */
    public final String getId() {
        return this.itemId;
    }

    public final String getTitle() {
        return this.itemTitle;
    }

    public final String getTitleUni() {
        return this.itemTitleUni;
    }

    public final String getItemTypeName() {
        return this.itemType;
    }

    public final int getSeriesCategoryId() {
        return this.seriesHomeCategoryId;
    }

    public final String getThumbnailUrl() {
        return this.thumbnail;
    }

    @Override
    public String toString() {
        // The fields are written in declaration order. The last value and the closing parenthesis
        // are added by ViewInflater.appendAndBuild, whose String result becomes the return value.
        StringBuilder sb = new StringBuilder("OspCategoryItem(itemId=");
        sb.append(this.itemId);
        sb.append(", itemTitle=");
        sb.append(this.itemTitle);
        sb.append(", itemTitleUni=");
        sb.append(this.itemTitleUni);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", seriesHomeCategoryId=");
        sb.append(this.seriesHomeCategoryId);
        sb.append(", thumbnail=");
        return util.ViewInflater.appendAndBuild(sb, this.thumbnail, ')');
    }

    @Override
    public boolean equals(Object other) {
        // Returning early for the same reference skips all six field comparisons.
        if (this == other) {
            return true;
        }
        // An instanceof test means null and objects of any other type compare unequal.
        if (!(other instanceof OspCategoryItem)) {
            return false;
        }
        OspCategoryItem ospCategoryItem = (OspCategoryItem) other;
        // The strings are compared by value through areEqual and the int with ==. Two items from
        // separate JSON reads are therefore equal when all six values match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.itemId, ospCategoryItem.itemId) && kotlin.jvm.internal.Intrinsics.areEqual(this.itemTitle, ospCategoryItem.itemTitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.itemTitleUni, ospCategoryItem.itemTitleUni) && kotlin.jvm.internal.Intrinsics.areEqual(this.itemType, ospCategoryItem.itemType) && this.seriesHomeCategoryId == ospCategoryItem.seriesHomeCategoryId && kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnail, ospCategoryItem.thumbnail);
    }
}

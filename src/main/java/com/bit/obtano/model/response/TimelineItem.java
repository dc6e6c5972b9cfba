/*
 * Holds one timeline entry: author, id, name, type, unique index and thumbnail, read from JSON
 * keys through Gson annotations. The constructor and copy both reject null strings. copy$default
 * builds a new instance that takes chosen fields from an existing one. equals, hashCode and
 * toString all cover the same six fields, so equal entries hash alike.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final and no method writes them, so a changed entry is made through copy instead
 * of by mutation.
 */
public final class TimelineItem {
    @SerializedName("author_name")
    private final String authorName;
    @SerializedName("item_id")
    private final int itemId;
    @SerializedName("item_name")
    private final String itemName;
    @SerializedName("item_type")
    private final String itemType;
    @SerializedName("item_uniq_idx")
    private final String itemUniqIdx;
    @SerializedName("thumbnail")
    private final String thumbnail;

    /**
     * component1 to component6 return the fields in constructor order: author name, item id, item
     * name, type, unique index, thumbnail.
     */
    public final String component1() {
        return this.authorName;
    }

    public final int component2() {
        return this.itemId;
    }

    public final String component3() {
        return this.itemName;
    }

    public final String component4() {
        return this.itemType;
    }

    public final String component5() {
        return this.itemUniqIdx;
    }

    public final String component6() {
        return this.thumbnail;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getItemUniqIdx() {
        return this.itemUniqIdx;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    /**
     * Each String argument goes through checkNotNullParameter, which throws on null before any
     * field is set. itemId is an int and needs no check.
     */
    public TimelineItem(String authorName, int itemId, String itemName, String itemType, String itemUniqIdx, String thumbnail) {
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(itemUniqIdx, "itemUniqIdx");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.authorName = authorName;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemType = itemType;
        this.itemUniqIdx = itemUniqIdx;
        this.thumbnail = thumbnail;
    }

    /**
     * Each set mask bit keeps that field from timelineItem and ignores the passed argument: 1
     * authorName, 2 itemId, 4 itemName, 8 itemType, 16 itemUniqIdx, 32 thumbnail. For mask 34 (2 +
     * 32), the copy keeps the old itemId and thumbnail and takes the other four from the
     * arguments.
     */
    public static TimelineItem copy$default(TimelineItem timelineItem, String authorName, int itemId, String itemName, String itemType, String itemUniqIdx, String thumbnail, int mask, Object obj) {
        if ((mask & 1) != 0) {
            authorName = timelineItem.authorName;
        }
        if ((mask & 2) != 0) {
            itemId = timelineItem.itemId;
        }
        if ((mask & 4) != 0) {
            itemName = timelineItem.itemName;
        }
        if ((mask & 8) != 0) {
            itemType = timelineItem.itemType;
        }
        if ((mask & 16) != 0) {
            itemUniqIdx = timelineItem.itemUniqIdx;
        }
        if ((mask & 32) != 0) {
            thumbnail = timelineItem.thumbnail;
        }
        // Goes through copy, so kept and new strings alike meet the null checks.
        return timelineItem.copy(authorName, itemId, itemName, itemType, itemUniqIdx, thumbnail);
    }

    public final TimelineItem copy(String authorName, int itemId, String itemName, String itemType, String itemUniqIdx, String thumbnail) {
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(itemUniqIdx, "itemUniqIdx");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        return new TimelineItem(authorName, itemId, itemName, itemType, itemUniqIdx, thumbnail);
    }

    /**
     * Starts from authorName's hash and folds in each later field as result * 31 + hash, with int
     * overflow wrapping. itemId is multiplied by 31 four more times, so raising it by 1 shifts the
     * hash by 923521 (31^4). Every String field is dereferenced, so this relies on the
     * constructor's non-null rule.
     */
    public int hashCode() {
        int result = this.authorName.hashCode();
        return (((((((((result * 31) + Integer.hashCode(this.itemId)) * 31) + this.itemName.hashCode()) * 31) + this.itemType.hashCode()) * 31) + this.itemUniqIdx.hashCode()) * 31) + this.thumbnail.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineItem)) {
            return false;
        }
        TimelineItem timelineItem = (TimelineItem) other;
        // areEqual compares two possibly-null values with equals, and itemId uses ==. The same six
        // fields as hashCode are checked, so equal items keep equal hashes.
        return Intrinsics.areEqual(this.authorName, timelineItem.authorName) && this.itemId == timelineItem.itemId && Intrinsics.areEqual(this.itemName, timelineItem.itemName) && Intrinsics.areEqual(this.itemType, timelineItem.itemType) && Intrinsics.areEqual(this.itemUniqIdx, timelineItem.itemUniqIdx) && Intrinsics.areEqual(this.thumbnail, timelineItem.thumbnail);
    }

    public String toString() {
        // The output is labelled Timeline, then lists all six fields in constructor order.
        return "Timeline(authorName=" + this.authorName + ", itemId=" + this.itemId + ", itemName=" + this.itemName + ", itemType=" + this.itemType + ", itemUniqIdx=" + this.itemUniqIdx + ", thumbnail=" + this.thumbnail + ')';
    }
}

/*
 * Immutable value type for one timeline item read by Gson: author name, item id, item name, item
 * type, a unique index string and a thumbnail. All five strings must be non-null when built
 * through the constructor or the instance copy, which check them with Kotlin's Intrinsics. equals
 * and hashCode agree over all six fields, and toString prints them all. componentN returns them in
 * declaration order, and the static copy clones with selected fields replaced.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

public final class TimelineData {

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
     * A set bit in n keeps the source's field (1 author, 2 id, 4 name, 8 type, 0x10 unique index,
     * 0x20 thumbnail), and a clear bit takes the argument. With n = 0x3D only bit 2 is clear, so
     * the result differs from the source only in itemId.
     */
    public static  TimelineData copy(TimelineData timelineData,String authorName, int itemId ,String itemName
            ,String itemType,String itemUniqIdx,String thumbnail
        , int n, Object object) {
       // The chosen values go to the instance copy, so they are null-checked there, and a clear
       // bit paired with a null string argument throws.
       return timelineData.copy(
           (n & 1) != 0 ? timelineData.authorName : authorName,
           (n & 2) != 0 ? timelineData.itemId : itemId,
           (n & 4) != 0 ? timelineData.itemName : itemName,
           (n & 8) != 0 ? timelineData.itemType : itemType,
           (n & 0x10) != 0 ? timelineData.itemUniqIdx : itemUniqIdx,
           (n & 0x20) != 0 ? timelineData.thumbnail : thumbnail
       );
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
     * Always builds a new object and leaves this one unchanged, which keeps the final fields
     * immutable.
     */
    public final TimelineData copy(String authorName, int itemId, String itemName, String itemType, String itemUniqIdx, String thumbnail) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorName, "authorName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemName, "itemName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemType, "itemType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemUniqIdx, "itemUniqIdx");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        return new TimelineData(authorName, itemId, itemName, itemType, itemUniqIdx, thumbnail);
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, adds itemId as its raw int,
     * and lets overflow wrap. Equal instances under equals get the same value because both methods
     * use exactly these six fields.
     */
    public int hashCode() {
        int n = this.authorName.hashCode();
        // The trailing multiply by 31 lets the next line add itemType's hash directly.
        n = ((n * 31 + this.itemId) * 31 + this.itemName.hashCode()) * 31;
        return (((n + this.itemType.hashCode()) * 31 + this.itemUniqIdx.hashCode()) * 31 + this.thumbnail.hashCode());
    }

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

    public String toString() {
        return "TimelineData(authorName=" + this.authorName + ", itemId=" + this.itemId + ", itemName=" + this.itemName + ", itemType=" + this.itemType + ", itemUniqIdx=" + this.itemUniqIdx + ", thumbnail=" + this.thumbnail + ')';
    }

    /**
     * The null checks run before any assignment; itemId is a primitive and is stored as given,
     * including 0 or negative values.
     */
    public TimelineData(String authorName, int itemId, String itemName, String itemType, String itemUniqIdx, String thumbnail) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorName, "authorName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemName, "itemName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemType, "itemType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemUniqIdx, "itemUniqIdx");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.authorName = authorName;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemType = itemType;
        this.itemUniqIdx = itemUniqIdx;
        this.thumbnail = thumbnail;
    }

    /**
     * Identity returns true at once. Otherwise the type must match, and each field is compared in
     * turn: strings through the null-tolerant Intrinsics.areEqual and itemId by ==. The method
     * returns false at the first mismatch.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof TimelineData)) {
                return false;
            }
            object=(TimelineData)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.authorName, ((TimelineData)object).authorName)) {
                return false;
            }
            if (this.itemId != ((TimelineData)object).itemId) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemName, ((TimelineData)object).itemName)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemType, ((TimelineData)object).itemType)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemUniqIdx, ((TimelineData)object).itemUniqIdx)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnail, ((TimelineData)object).thumbnail)) {
                return false;
            }
            return true;
        }
        return true;
    }
}

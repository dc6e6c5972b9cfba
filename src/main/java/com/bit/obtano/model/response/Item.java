/*
 * Immutable value type for one item. All five fields are final and set only by the constructor, so
 * changes are made by building a new Item through copy or copy$default. equals and hashCode both
 * use the same five fields, so two items with identical values are equal and hash alike, which
 * keeps them consistent as set members and map keys. toString lists every field.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class Item {

    @SerializedName("item_id")
    private final int item_id;

    @SerializedName("item_name")
    private final String item_name;

    @SerializedName("item_type")
    private final String item_type;

    @SerializedName("item_uniq_idx")
    private final String item_uniq_idx;

    @SerializedName("thumbnail")
    private final String thumbnail;

    /**
     * Stores the arguments as given, with no null checks, so any of the string fields may be null.
     */
    public Item(int item_id, String item_name, String item_type, String item_uniq_idx, String thumbnail) {
        this.item_id = item_id;
        this.item_name = item_name;
        this.item_type = item_type;
        this.item_uniq_idx = item_uniq_idx;
        this.thumbnail = thumbnail;
    }

    // Each set bit in mask replaces the matching argument with this item's own value.
    public static Item copy$default(Item item, int item_id, String item_name, String item_type, String item_uniq_idx, String thumbnail, int mask, Object obj) {
        // Example: mask 3 sets bits 1 and 2, so it keeps this item's id and name and takes the
        // passed type, uniq idx and thumbnail. Mask 0 uses all the arguments, and mask 31 gives a
        // field-for-field copy of item.
        if ((mask & 1) != 0) {
            item_id = item.item_id;
        }
        if ((mask & 2) != 0) {
            item_name = item.item_name;
        }
        if ((mask & 4) != 0) {
            item_type = item.item_type;
        }
        if ((mask & 8) != 0) {
            item_uniq_idx = item.item_uniq_idx;
        }
        if ((mask & 16) != 0) {
            thumbnail = item.thumbnail;
        }
        // Always builds a new instance, even when every bit is set, so the result is never the
        // same reference as item.
        return item.copy(item_id, item_name, item_type, item_uniq_idx, thumbnail);
    }

    public final int getItemId() {
        return this.item_id;
    }

    public final String getItemName() {
        return this.item_name;
    }

    public final String getItemType() {
        return this.item_type;
    }

    public final String getItemUniqIdx() {
        return this.item_uniq_idx;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final Item copy(int item_id, String item_name, String item_type, String item_uniq_idx, String thumbnail) {
        return new Item(item_id, item_name, item_type, item_uniq_idx, thumbnail);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can make this
        // comparison asymmetric.
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        // Fields are checked in declaration order, and the first mismatch returns false. Strings
        // go through Objects.equals, so two nulls count as equal.
        if (this.item_id != item.item_id) {
            return false;
        }
        if (!Objects.equals(this.item_name, item.item_name)) {
            return false;
        }
        if (!Objects.equals(this.item_type, item.item_type)) {
            return false;
        }
        if (!Objects.equals(this.item_uniq_idx, item.item_uniq_idx)) {
            return false;
        }
        if (!Objects.equals(this.thumbnail, item.thumbnail)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same value as getItemId. The other Alias getters below likewise mirror their
     * plain getters.
     */
    public final int getItemIdAlias() {
        return this.item_id;
    }

    @Override
    public int hashCode() {
        // Example: item_id 2 with all strings null gives 62, then 1922, 59582 and 1847042, plus 0
        // for thumbnail. Large values wrap around in int arithmetic without error.
        int result = this.item_id * 31;
        // A null string field contributes 0 to the hash.
        result = (result + Objects.hashCode(this.item_name)) * 31;
        result = (result + Objects.hashCode(this.item_type)) * 31;
        result = (result + Objects.hashCode(this.item_uniq_idx)) * 31;
        return result + Objects.hashCode(this.thumbnail);
    }

    public final String getItemNameAlias() {
        return this.item_name;
    }

    public final String getItemTypeAlias() {
        return this.item_type;
    }

    public final String getItemUniqIdxAlias() {
        return this.item_uniq_idx;
    }

    public final String getThumbnailAlias() {
        return this.thumbnail;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as Item(item_id=2, item_name=null, ...). Null fields print as the
        // word null.
        sb.append("Item(item_id=");
        sb.append(this.item_id);
        sb.append(", item_name=");
        sb.append(this.item_name);
        sb.append(", item_type=");
        sb.append(this.item_type);
        sb.append(", item_uniq_idx=");
        sb.append(this.item_uniq_idx);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(')');
        return sb.toString();
    }
}

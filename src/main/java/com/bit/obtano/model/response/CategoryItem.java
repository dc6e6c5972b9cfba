/*
 * Holds one immutable catalogue entry: author name, numeric id, name, type, unique index string
 * and thumbnail, each mapped from its own JSON key. Equality, hashing and toString cover all six
 * fields. The componentN accessors return the fields in constructor order for positional
 * destructuring. A changed value means a new instance built through copy or copy$default, which
 * run the same non-null checks as the constructor.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryItem {

  @SerializedName(value = "author_name")
  private final String authorName;

  @SerializedName(value = "item_id")
  private final int itemId;

  @SerializedName(value = "item_name")
  private final String itemName;

  @SerializedName(value = "item_type")
  private final String itemType;

  @SerializedName(value = "item_uniq_idx")
  private final String itemUniqIdx;

  @SerializedName(value = "thumbnail")
  private final String thumbnail;

  /**
   * Each set bit in mask keeps this item's current value instead of the passed one: 1 authorName,
   * 2 itemId, 4 itemName, 8 itemType, 0x10 itemUniqIdx, 0x20 thumbnail. For example, mask 0x3E
   * keeps everything except authorName. The last parameter is not read.
   */
  public static CategoryItem copy$default(CategoryItem item, String authorName, int itemId,
      String itemName, String itemType, String itemUniqIdx, String thumbnail, int mask,
      Object unused) {
    return item.copy((mask & 1) != 0 ? item.authorName : authorName,
        (mask & 2) != 0 ? item.itemId : itemId,
        (mask & 4) != 0 ? item.itemName : itemName,
        (mask & 8) != 0 ? item.itemType : itemType,
        (mask & 0x10) != 0 ? item.itemUniqIdx : itemUniqIdx,
        (mask & 0x20) != 0 ? item.thumbnail : thumbnail);
  }

  /**
   * Returns a new instance rather than changing this one; a null String argument fails the
   * Intrinsics check with an exception before anything is built.
   */
  @NotNull
  public final CategoryItem copy(@NotNull final String authorName,
      final int itemId, @NotNull final String itemName, @NotNull final String itemType,
      @NotNull final String itemUniqIdx, @NotNull final String thumbnail) {
    Intrinsics.checkNotNullParameter(authorName, "authorName");
    Intrinsics.checkNotNullParameter(itemName, "itemName");
    Intrinsics.checkNotNullParameter(itemType, "itemType");
    Intrinsics.checkNotNullParameter(itemUniqIdx, "itemUniqIdx");
    Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
    return new CategoryItem(authorName, itemId, itemName, itemType, itemUniqIdx, thumbnail);
  }

  @NotNull
  public String toString() {
    return "CategoryItem(authorName=" + this.authorName + ", itemId=" + this.itemId + ", itemName="
        + this.itemName + ", itemType=" + this.itemType + ", itemUniqIdx=" + this.itemUniqIdx
        + ", thumbnail=" + this.thumbnail + ")";
  }

  /**
   * Folds the six fields in declaration order with multiplier 31, using int arithmetic that wraps
   * on overflow. With every string "a" (hash 97) and itemId 1, the steps are 97, 3008, 93345,
   * 2893792, 89707649, then 2780937216, which wraps to -1514030080.
   */
  public int hashCode() {
    int result = this.authorName.hashCode();
    result = result * 31 + this.itemId;
    result = result * 31 + this.itemName.hashCode();
    result = result * 31 + this.itemType.hashCode();
    result = result * 31 + this.itemUniqIdx.hashCode();
    result = result * 31 + this.thumbnail.hashCode();
    return result;
  }

  /**
   * The same reference is equal at once. Otherwise the other object must be a CategoryItem whose
   * strings match under Intrinsics.areEqual and whose itemId matches with ==. This keeps equals
   * consistent with hashCode.
   */
  public boolean equals(@Nullable final Object other) {
    if (this != other) {
      if (other instanceof CategoryItem) {
        final CategoryItem that = (CategoryItem) other;
        if (Intrinsics.areEqual(this.authorName, that.authorName) && this.itemId == that.itemId
            && Intrinsics.areEqual(this.itemName, that.itemName)
            && Intrinsics.areEqual(this.itemType, that.itemType) && Intrinsics.areEqual(
            this.itemUniqIdx, that.itemUniqIdx) && Intrinsics.areEqual(this.thumbnail,
            that.thumbnail)) {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  @NotNull
  public final String component1() {
    return this.authorName;
  }

  public final int component2() {
    return this.itemId;
  }

  @NotNull
  public final String component3() {
    return this.itemName;
  }

  @NotNull
  public final String component4() {
    return this.itemType;
  }

  @NotNull
  public final String component5() {
    return this.itemUniqIdx;
  }

  @NotNull
  public final String component6() {
    return this.thumbnail;
  }

  @NotNull
  public final String getAuthorName() {
    return this.authorName;
  }

  public final int getItemId() {
    return this.itemId;
  }

  @NotNull
  public final String getItemName() {
    return this.itemName;
  }

  @NotNull
  public final String getItemType() {
    return this.itemType;
  }

  @NotNull
  public final String getItemUniqIdx() {
    return this.itemUniqIdx;
  }

  @NotNull
  public final String getThumbnail() {
    return this.thumbnail;
  }

  /**
   * Rejects a null in any of the five String parameters with an exception before assigning fields;
   * itemId is a primitive and needs no check.
   */
  public CategoryItem(@NotNull String authorName, int itemId, @NotNull String itemName,
      @NotNull String itemType, @NotNull String itemUniqIdx, @NotNull String thumbnail) {
    super();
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
}

/*
 * Represents one series entry with a thumbnail, two title strings and a series id, filled from
 * JSON keys. Unlike PublisherInfo, its fields can be changed through setters and may all be null:
 * nothing checks them, and equals, hashCode and copy all accept nulls. copy and copy$default build
 * new instances through the four-argument constructor.
 */
package com.bit.obtano.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Series collection entry (thumbnail, series titles, series id). */
public final class SeriesCollectionItem {
    /**
     * Each field is initialized to null or 0 here, then overwritten by whichever constructor runs.
     */
    @SerializedName("thumbnail")
    private String thumbnail = null;
    @SerializedName("series_title_unicode")
    private String series_title_unicode = null;
    @SerializedName("series_title")
    private String series_title = null;
    @SerializedName("series_id")
    private int series_id = 0;

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so all three strings are null and series_id is 0.
     */
    public SeriesCollectionItem() {
        this(null, null, null, 0, 15, null);
    }

    /**
     * Bits map in field order: 1 thumbnail, 2 series_title_unicode, 4 series_title, 8 series_id; a
     * set bit swaps in null, or 0 for series_id.
     */
    public SeriesCollectionItem(String str, String str2, String str3, int i5, int i6, DefaultConstructorMarker defaultConstructorMarker) {
        this((i6 & 1) != 0 ? null : str, (i6 & 2) != 0 ? null : str2, (i6 & 4) != 0 ? null : str3, (i6 & 8) != 0 ? 0 : i5);
    }

    /**
     * A set bit keeps the value from seriesCollectionItem; for example, mask 7 keeps the three
     * strings and takes i5 as the new series_id.
     */
    public static /* synthetic */ SeriesCollectionItem copy$default(SeriesCollectionItem seriesCollectionItem, String str, String str2, String str3, int i5, int i6, Object obj) {
        if ((i6 & 1) != 0) {
            str = seriesCollectionItem.thumbnail;
        }
        if ((i6 & 2) != 0) {
            str2 = seriesCollectionItem.series_title_unicode;
        }
        if ((i6 & 4) != 0) {
            str3 = seriesCollectionItem.series_title;
        }
        if ((i6 & 8) != 0) {
            i5 = seriesCollectionItem.series_id;
        }
        return seriesCollectionItem.copy(str, str2, str3, i5);
    }

    public final String component1() {
        return this.thumbnail;
    }

    public final String component2() {
        return this.series_title_unicode;
    }

    public final String component3() {
        return this.series_title;
    }

    public final int component4() {
        return this.series_id;
    }

    /**
     * Unlike PublisherInfo.copy, this does no null checks, so any argument may be null.
     */
    public final SeriesCollectionItem copy(String str, String str2, String str3, int i5) {
        return new SeriesCollectionItem(str, str2, str3, i5);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesCollectionItem)) {
            return false;
        }
        SeriesCollectionItem ospCollectionItem = (SeriesCollectionItem) obj;
        if (!Intrinsics.areEqual(this.thumbnail, ospCollectionItem.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.series_title_unicode, ospCollectionItem.series_title_unicode)) {
            return false;
        }
        // Fields are compared in the order thumbnail, series_title_unicode, series_title, then
        // series_id, and any mismatch returns false.
        if (Intrinsics.areEqual(this.series_title, ospCollectionItem.series_title)) {
            return this.series_id == ospCollectionItem.series_id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.thumbnail;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.series_title_unicode;
        int iHashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.series_title;
        return ((((iHashCode2 + iHashCode) * 31) + (str3 != null ? str3.hashCode() : 0)) * 31) + this.series_id;
    }

    @Override
    public String toString() {
        // The text starts with "OspMyCollection(" rather than the class name.
        return text.StringAppendHelper.appendAndBuild(new StringBuilder("OspMyCollection(thumbnail=").append(this.thumbnail).append(", series_title_unicode=").append(this.series_title_unicode).append(", series_title=").append(this.series_title).append(", series_id="), this.series_id, ')');
    }

    public SeriesCollectionItem(String str, String str2, String str3, int i5) {
        this.thumbnail = str;
        this.series_title_unicode = str2;
        this.series_title = str3;
        this.series_id = i5;
    }

    /**
     * getSeries_id and getSeriesIdValue return the same field, and setSeriesId writes it.
     */
    public final int getSeries_id() {
        return this.series_id;
    }

    public final String getSeriesTitle() {
        return this.series_title;
    }

    public final String getSeriesTitleUnicode() {
        return this.series_title_unicode;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final void setSeriesId(int i5) {
        this.series_id = i5;
    }

    public final void setSeriesTitle(String str) {
        this.series_title = str;
    }

    public final void setSeriesTitleUnicode(String str) {
        this.series_title_unicode = str;
    }

    public final void setThumbnail(String str) {
        this.thumbnail = str;
    }

    /** Getters under the names the series list adapter reads. */
    public final int getSeriesIdValue() {
        return series_id;
    }

    public final String getSeriesTitleValue() {
        return series_title;
    }

    public final String getSeriesTitleUnicodeValue() {
        return series_title_unicode;
    }

    public final String getThumbnailValue() {
        return thumbnail;
    }
}

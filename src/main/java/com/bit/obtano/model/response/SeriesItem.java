/*
 * Immutable entry for one series: an integer id from "series_id", a name from "series_name" and a
 * string from "series_thumb". The constructor and copy refuse a null name or series_thumb value.
 * equals, hashCode and toString cover all three fields, and copy$default builds a duplicate that
 * takes any fields picked by its mask from an existing entry.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;
import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesItem {
    @SerializedName("series_id")
    private final int seriesId;
    @SerializedName("series_name")
    private final String seriesName;
    @SerializedName("series_thumb")
    private final String seriesThumb;

    /**
     * Mask bit 1 keeps the receiver's id, bit 2 its name and bit 4 its series_thumb value; mask 1
     * therefore yields an entry with the same id but the passed strings.
     */
    public static SeriesItem copy$default(SeriesItem seriesItem, int i, String str, String str2, int mask, Object marker) {
        if ((mask & 1) != 0) {
            i = seriesItem.seriesId;
        }
        if ((mask & 2) != 0) {
            str = seriesItem.seriesName;
        }
        if ((mask & 4) != 0) {
            str2 = seriesItem.seriesThumb;
        }
        return seriesItem.copy(i, str, str2);
    }

    public final int component1() {
        return this.seriesId;
    }

    public final String component2() {
        return this.seriesName;
    }

    public final String component3() {
        return this.seriesThumb;
    }

    public final SeriesItem copy(int seriesId, String seriesName, String seriesThumb) {
        Intrinsics.checkNotNullParameter(seriesName, "seriesName");
        Intrinsics.checkNotNullParameter(seriesThumb, "seriesThumb");
        return new SeriesItem(seriesId, seriesName, seriesThumb);
    }

	public final int getSeriesIdValue() {
		return this.seriesId;
	}

    public final String getSeriesNameText() {
        return this.seriesName;
    }

    public final String getSeriesThumbUrl() {
        return this.seriesThumb;
    }

    @Override
    public int hashCode() {
        // The id times 31 is combined with the name through ViewInflater.combineHash, and the
        // series_thumb string's hash is added, so every field that equals compares contributes.
        return ViewInflater.combineHash(this.seriesId * 31, 31, this.seriesName) + this.seriesThumb.hashCode();
    }

    @Override
    public String toString() {
        // Printed under the label OspSeries, not SeriesItem.
        StringBuilder sb = new StringBuilder("OspSeries(seriesId=");
        sb.append(this.seriesId);
        sb.append(", seriesName=");
        sb.append(this.seriesName);
        sb.append(", seriesThumb=");
        // The series_thumb value and the closing parenthesis go to ViewInflater.appendFieldEnd,
        // whose String is returned.
        return ViewInflater.appendFieldEnd(sb, this.seriesThumb, ')');
    }

    public SeriesItem(int seriesId, String seriesName, String seriesThumb) {
        Intrinsics.checkNotNullParameter(seriesName, "seriesName");
        Intrinsics.checkNotNullParameter(seriesThumb, "seriesThumb");
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.seriesThumb = seriesThumb;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesItem)) {
            return false;
        }
        SeriesItem ospSeries = (SeriesItem) obj;
        if (this.seriesId != ospSeries.seriesId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesName, ospSeries.seriesName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesThumb, ospSeries.seriesThumb)) {
            return false;
        }
        return true;
    }
}

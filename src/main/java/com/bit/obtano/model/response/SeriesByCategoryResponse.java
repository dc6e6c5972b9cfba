/*
 * Immutable reply with a message, a list of SeriesItem entries from "series_list" and an integer
 * "status". The constructor and copy reject a null message or list. equals, hashCode and toString
 * read all three fields, and copy$default takes any fields chosen by its mask from the receiver.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;
import text.StringAppendHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SeriesByCategoryResponse {
    @SerializedName("message")
    private final String message;
    @SerializedName("series_list")
    private final List<SeriesItem> seriesList;
    @SerializedName("status")
    private final int status;

    /**
     * Here bit 1 of mask selects the message, bit 2 the list and bit 4 the status, following this
     * class's field order with the message first.
     */
    public static SeriesByCategoryResponse copy$default(SeriesByCategoryResponse seriesByCategoryResponse, String str, List list, int i, int mask, Object marker) {
        if ((mask & 1) != 0) {
            str = seriesByCategoryResponse.message;
        }
        if ((mask & 2) != 0) {
            list = seriesByCategoryResponse.seriesList;
        }
        if ((mask & 4) != 0) {
            i = seriesByCategoryResponse.status;
        }
        return seriesByCategoryResponse.copy(str, list, i);
    }

    public final String component1() {
        return this.message;
    }

    public final List<SeriesItem> component2() {
        return this.seriesList;
    }

    public final int component3() {
        return this.status;
    }

    public final SeriesByCategoryResponse copy(String message, List<SeriesItem> seriesList, int status) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(seriesList, "seriesList");
        return new SeriesByCategoryResponse(message, seriesList, status);
    }

    public final String getMessageText() {
        return this.message;
    }

	public final List<SeriesItem> getSeriesItems() {
		return this.seriesList;
	}

    public final int getStatusCode() {
        return this.status;
    }

    @Override
    public String toString() {
        // The label is OspSeriesByCategoryResponse, not the class name.
        StringBuilder sb = new StringBuilder("OspSeriesByCategoryResponse(message=");
        sb.append(this.message);
        sb.append(", seriesList=");
        sb.append(this.seriesList);
        sb.append(", status=");
        return StringAppendHelper.appendIntEnd(sb, this.status, ')');
    }

    public SeriesByCategoryResponse(String message, List<SeriesItem> seriesList, int status) {
        // A null message or list is refused before any field is assigned.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(seriesList, "seriesList");
        this.message = message;
        this.seriesList = seriesList;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesByCategoryResponse)) {
            return false;
        }
        SeriesByCategoryResponse ospSeriesByCategoryResponse = (SeriesByCategoryResponse) obj;
        // The message is compared first, then the list by element order through List.equals, then
        // the status.
        if (!Intrinsics.areEqual(this.message, ospSeriesByCategoryResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesList, ospSeriesByCategoryResponse.seriesList)) {
            return false;
        }
        return this.status == ospSeriesByCategoryResponse.status;
    }

    @Override
    public int hashCode() {
        // A 31-based fold over the message, list and status. Example: message "a" (hash 97), an
        // empty list (hash 1) and status 1 give (97 * 31 + 1) * 31 + 1 = 93249.
        return (((this.message.hashCode() * 31) + this.seriesList.hashCode()) * 31) + this.status;
    }
}

/*
 * Immutable reply with a list of Item entries from the JSON key "item_list", a message and an
 * integer "status". The constructor and copy refuse a null list or message. The other members
 * return these fields, build duplicates through copy and copy$default, or compare, hash and print
 * all three.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;
import text.StringAppendHelper;
import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeCategoriesSeeAllResponse {
    @SerializedName("item_list")
    private final List<Item> item_list;

    @SerializedName("message")
    private final String message;

    @SerializedName("status")
    private final int status;

    /**
     * For each set mask bit the receiver's value replaces the argument: 1 for item_list, 2 for
     * message, 4 for status. Example: mask 4 keeps the passed list and message but takes the
     * receiver's status.
     */
    public static HomeCategoriesSeeAllResponse copy$default(HomeCategoriesSeeAllResponse ospHomeCategoriesSeeAllResponse, List list, String str, int i, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = ospHomeCategoriesSeeAllResponse.item_list;
        }
        if ((mask & 2) != 0) {
            str = ospHomeCategoriesSeeAllResponse.message;
        }
        if ((mask & 4) != 0) {
            i = ospHomeCategoriesSeeAllResponse.status;
        }
        return ospHomeCategoriesSeeAllResponse.copy(list, str, i);
    }

    public final List<Item> component1() {
        return this.item_list;
    }

    public final String component2() {
        return this.message;
    }

    public final int component3() {
        return this.status;
    }

    public final HomeCategoriesSeeAllResponse copy(List<Item> item_list, String message, int status) {
        Intrinsics.checkNotNullParameter(item_list, "item_list");
        Intrinsics.checkNotNullParameter(message, "message");
        return new HomeCategoriesSeeAllResponse(item_list, message, status);
    }

	public final List<Item> getItems() {
		return this.item_list;
	}

    public final String getMessageText() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Fields enter the hash in declaration order: the item_list hash times 31, the message
        // through ViewInflater.combineHash, and the status added last, matching what equals
        // compares.
        return ViewInflater.combineHash(this.item_list.hashCode() * 31, 31, this.message) + this.status;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is labelled OspHomeCategoriesSeeAllResponse, a name that differs from the
        // class.
        sb.append("OspHomeCategoriesSeeAllResponse(item_list=");
        sb.append(this.item_list);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", status=");
        return StringAppendHelper.appendIntEnd(sb, this.status, ')');
    }

    public HomeCategoriesSeeAllResponse(List<Item> item_list, String message, int status) {
        // Null arguments fail here, before any field is stored, so no partly built object is
        // returned.
        Intrinsics.checkNotNullParameter(item_list, "item_list");
        Intrinsics.checkNotNullParameter(message, "message");
        this.item_list = item_list;
        this.message = message;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCategoriesSeeAllResponse)) {
            return false;
        }
        HomeCategoriesSeeAllResponse ospHomeCategoriesSeeAllResponse = (HomeCategoriesSeeAllResponse) obj;
        if (!Intrinsics.areEqual(this.item_list, ospHomeCategoriesSeeAllResponse.item_list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ospHomeCategoriesSeeAllResponse.message)) {
            return false;
        }
        return this.status == ospHomeCategoriesSeeAllResponse.status;
    }
}

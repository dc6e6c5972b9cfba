/*
 * Immutable reply carrying HomeCategory entries from "home_category_list", plus a message and an
 * integer "status" code. The list and message are checked for null in the constructor and in copy,
 * so a reply built through them has both. equals, hashCode and toString each read all three
 * fields, and copy$default lets a caller change some fields while the rest come from the receiver.
 */
package com.bit.obtano.model.response;

import com.google.gson.annotations.SerializedName;
import text.StringAppendHelper;
import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeCategoriesResponse {
    @SerializedName("home_category_list")
    private final List<HomeCategory> homeCategoryList;

    @SerializedName("message")
    private final String message;

    @SerializedName("status")
    private final int status;

    /**
     * Mask bit 1 reuses the receiver's list, bit 2 its message and bit 4 its status; mask 0 uses
     * only the passed values, and mask 7 returns an equal duplicate.
     */
    public static HomeCategoriesResponse copy$default(HomeCategoriesResponse ospHomeCategoriesResponse, List list, String str, int i, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = ospHomeCategoriesResponse.homeCategoryList;
        }
        if ((mask & 2) != 0) {
            str = ospHomeCategoriesResponse.message;
        }
        if ((mask & 4) != 0) {
            i = ospHomeCategoriesResponse.status;
        }
        return ospHomeCategoriesResponse.copy(list, str, i);
    }

    public final List<HomeCategory> component1() {
        return this.homeCategoryList;
    }

    public final String component2() {
        return this.message;
    }

    public final int component3() {
        return this.status;
    }

    public final HomeCategoriesResponse copy(List<HomeCategory> homeCategoryList, String message, int status) {
        Intrinsics.checkNotNullParameter(homeCategoryList, "homeCategoryList");
        Intrinsics.checkNotNullParameter(message, "message");
        return new HomeCategoriesResponse(homeCategoryList, message, status);
    }

	public final List<HomeCategory> getHomeCategoryItems() {
		return this.homeCategoryList;
	}

    public final String getMessageText() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as equals: the list hash is multiplied by 31, the message is folded
        // in by ViewInflater.combineHash, and the status is added at the end.
        return ViewInflater.combineHash(this.homeCategoryList.hashCode() * 31, 31, this.message) + this.status;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output is labelled OspHomeCategoriesResponse, not HomeCategoriesResponse, which matters
        // when searching logs.
        sb.append("OspHomeCategoriesResponse(homeCategoryList=");
        sb.append(this.homeCategoryList);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", status=");
        return StringAppendHelper.appendIntEnd(sb, this.status, ')');
    }

    public HomeCategoriesResponse(List<HomeCategory> homeCategoryList, String message, int status) {
        Intrinsics.checkNotNullParameter(homeCategoryList, "homeCategoryList");
        Intrinsics.checkNotNullParameter(message, "message");
        this.homeCategoryList = homeCategoryList;
        this.message = message;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCategoriesResponse)) {
            return false;
        }
        HomeCategoriesResponse ospHomeCategoriesResponse = (HomeCategoriesResponse) obj;
        if (!Intrinsics.areEqual(this.homeCategoryList, ospHomeCategoriesResponse.homeCategoryList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ospHomeCategoriesResponse.message)) {
            return false;
        }
        // Reached only once the list and message match, so two replies that differ only in status
        // are unequal here.
        return this.status == ospHomeCategoriesResponse.status;
    }
}

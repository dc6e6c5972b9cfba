/*
 * Gson request body made of a digital id, a login type and a page number. Only page is final and
 * has a getter. The mask constructor picks defaults before it delegates to the main constructor,
 * and toString prints the two identity fields but not the page.
 */
package com.bit.obtano.model.request;

import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

public final class ReferRequest {
    @SerializedName("digital_id")
    private String digitalId;
    @SerializedName("login_type")
    private int loginType;
    @SerializedName("page")
    private final int page;

    // The digital ID and login type passed in are always replaced by the stored preferences.
    public ReferRequest(final SharedPreferences pref, String digitalId, int loginType, int page) {
        super();
        this.page = page;
        this.digitalId = digitalId;
        this.loginType = loginType;
        // These reads run after the argument assignments, so the preference values are the ones
        // kept; digital_id comes from the refer_code key.
        this.digitalId = pref.getString("refer_code", "");
        this.loginType = pref.getInt("login_type", 0);
    }

    public int getPage() {
        return this.page;
    }

    public ReferRequest(final SharedPreferences preferences, String digitalId, int loginType,
                        final int page, int mask, kotlin.jvm.internal.DefaultConstructorMarker junk) {
        // Bit 2 sets digitalId to null and bit 4 sets loginType to 0; either way, the main
        // constructor then replaces both values from preferences.
        this(preferences, ((mask & 2) != 0) ? null : digitalId, ((mask & 4) != 0) ? 0 : loginType,
                page);
    }

    @Override
    public String toString() {
        return "digital_id: " + this.digitalId + ", login_type: " + this.loginType;
    }
}

/*
 * Adds nothing to TypeRequest2. The constructor forwards context, preferences and type unchanged,
 * so the type sent is exactly the caller's string.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

/** The request of a store tab's banner slider: the tab type ("rent", "sale") with the user's identity. */
public class SliderRequest extends TypeRequest2 {

    public SliderRequest(Context context, SharedPreferences sharedPrefs, String type) {
        super(context, sharedPrefs, type);
    }
}

/*
 * Adds no fields or behaviour: the constructor hands both arguments to LinkedLoginRequest, so the
 * body is whatever that class builds.
 */
package com.bit.obtano.model.request;

import android.content.Context;
import android.content.SharedPreferences;

/** Body of the restore-by-section requests: the identity-only body of LinkedLoginRequest. */
public class RestoreRequest extends LinkedLoginRequest {

    public RestoreRequest(Context context, SharedPreferences sharedPrefs) {
        super(context, sharedPrefs);
    }
}

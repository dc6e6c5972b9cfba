// Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever.API (Google Play services) under its shrunk name.
package sms;

import apis.ApiDefinition;

/** The SMS Retriever API descriptor. */
public final class SmsApis {
    public static final ApiDefinition RETRIEVER = new ApiDefinition("SmsRetriever.API");

    private SmsApis() {
    }
}

// Stand-in for the Google Play services SMS Retriever client (com.google.android.gms.auth.api.phone.SmsRetrieverClient):
// the served client (play-services-auth-api-phone 18.0.2) asks the Play services app, which this host does not have
// (README, "Stand-ins"). Starting always succeeds; a message arrives only if something broadcasts
// SMS_RETRIEVED_ACTION.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        // Succeeds without listening for anything; the Play services retriever waits up to five
        // minutes for a message and then broadcasts a timeout status.
        return Tasks.forResult(null);
    }
}

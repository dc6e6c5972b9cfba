// Stand-in for the Google Play services SMS Retriever client (com.google.android.gms.auth.api.phone.SmsRetrieverClient),
// not served by any registry. Starting always succeeds; a message arrives only if something broadcasts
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
        return Tasks.forResult(null);
    }
}

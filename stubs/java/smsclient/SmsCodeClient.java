// Stand-in for the Google Play services SMS Retriever client as created with an activity
// (com.google.android.gms.auth.api.phone.SmsRetrieverClient) under its shrunk name; Play services is not on this
// host (README, "Stand-ins"), so it starts the SmsRetrieverClient stand-in.
package smsclient;

import android.app.Activity;
import android.content.Context;

import apis.ApiDefinition;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import retriever.ClientOptions;
import retriever.ClientSettings;
import tasks.PendingTask;

/** Starts listening for the next verification SMS through the SMS Retriever client. */
public final class SmsCodeClient {
    private final Context context;

    public SmsCodeClient(Context context, Activity activity, ApiDefinition api, ClientOptions options, ClientSettings settings) {
        // Only the context is kept; activity, api, options and settings are ignored.
        this.context = context;
    }

    public PendingTask startListening() {
        return new PendingTask<>(SmsRetriever.getClient(context).startSmsRetriever());
    }
}

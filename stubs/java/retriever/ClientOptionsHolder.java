// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS (Google Play services) under its shrunk name.
package retriever;

/** Holds the "no options" value. */
public final class ClientOptionsHolder {
    public static final ClientOptions NONE = new ClientOptions() {
    };

    private ClientOptionsHolder() {
    }
}

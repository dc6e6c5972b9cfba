// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings (Google Play services) under its shrunk name.
package retriever;

/** Settings of a Play services client; only the default settings exist. */
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();

    private ClientSettings() {
    }
}

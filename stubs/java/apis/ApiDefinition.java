// Stand-in for the Google Play services API descriptor (com.google.android.gms.common.api.Api) under its shrunk name.
package apis;

/** Names one Play services API a client talks to. */
public final class ApiDefinition {
    public final String name;

    public ApiDefinition(String name) {
        this.name = name;
    }
}

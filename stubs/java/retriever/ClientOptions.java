// Stand-in for the Google Play services API options (com.google.android.gms.common.api.Api.ApiOptions), not served by any registry.
package retriever;

/** Options a Play services client is created with. */
public interface ClientOptions {
}

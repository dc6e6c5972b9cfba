// Stand-in for the Google Play services API options (com.google.android.gms.common.api.Api.ApiOptions) under its shrunk name.
package retriever;

/** Options a Play services client is created with. */
public interface ClientOptions {
}

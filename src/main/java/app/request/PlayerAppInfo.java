/*
 * Supplies a fixed package name to FeedDiffCallback and returns null for the fallback package.
 */
package app.request;

public final class PlayerAppInfo extends FeedDiffCallback {
    @Override // app.request.FeedDiffCallback
    public final String getFallbackPackage() {
        return null;
    }

    @Override // app.request.FeedDiffCallback
    public final String getPackageName() {
        return "com.facebook.arstudio.player";
    }
}

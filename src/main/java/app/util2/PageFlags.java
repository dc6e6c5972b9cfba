/*
 * Immutable page count plus an enabled flag taken from partiallyDownloaded; chapterCount is
 * accepted but not stored.
 */
package app.util2;

public final class PageFlags {
    public final int pageCount;
    public final boolean enabled;

    public PageFlags(int chapterCount, int pageCount, boolean partiallyDownloaded) {
        this.pageCount = pageCount;
        this.enabled = partiallyDownloaded;
    }
}

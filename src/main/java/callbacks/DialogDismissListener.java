/*
 * Holds one reference: the screen whose pager adapter supplies the tab titles, for the tab rebuild
 * code to read.
 */
package callbacks;

/**
 * Tab-title strategy of a profile pager: holds the screen whose pager adapter names the tabs
 * (read by app.tabs.TabPageSync when it rebuilds the tabs).
 */
public final class DialogDismissListener {

    /** The screen owning the pager (an AuthorProfileFragment). */
    public final Object host;

    /**
     * Stored as given, with no type check.
     */
    public DialogDismissListener(Object host) {
        this.host = host;
    }
}

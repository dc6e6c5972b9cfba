/*
 * A mutable holder shared by a list dialog's click listeners. dialog, action and handler start
 * null and are filled in after the listeners exist, so a listener that reads them before they are
 * set gets null.
 */
package app.holders;

/**
 * Shared state of one list dialog: the listeners of its rows and of its close button are created
 * before the dialog exists, so they read it (and the action to run) from here when clicked.
 */
public final class ChapterDialogHolder {
    public final int kind;
    /** The shown dialog; null until the screen stores it. */
    public Object dialog;
    /** What a row click runs. */
    public Object action;
    /** The handler a row pick goes to (the restore dialog's FragmentActionHandler). */
    public Object handler;

    // the byte only tells this constructor apart
    public ChapterDialogHolder(int kind, byte tag) {
        // Only kind is fixed here; the other fields are set later.
        this.kind = kind;
    }
}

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
    /** What app.request.TaskRunner kind 0 stores: the result of the call it runs. */
    public Object result;
    /** The CountDownLatch that kind 0 counts down once the call ends; null when nobody waits. */
    public Object latch;

    // the byte only tells this constructor apart
    public ChapterDialogHolder(int kind, byte tag) {
        this.kind = kind;
    }
}

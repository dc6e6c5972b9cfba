/*
 * Abstract message bar with show and a dismiss that takes a reason, so click handlers work against
 * this type rather than Snackbar directly.
 */
package app.ui.click;

/**
 * The app's transient message bar as its click handlers see it: shown once, dismissed with a reason.
 */
public abstract class BaseSnackbar {

    public abstract void show();

    /**
     * Dismisses the bar; the event is one of BaseTransientBottomBar.BaseCallback's DISMISS_EVENT_*
     * values (3 = dismissed by the app).
     */
    public abstract void dispatchDismiss(int event);
}

/*
 * Wraps a Material Snackbar behind BaseSnackbar. make builds the bar, setAction adds the OK button
 * and returns the wrapper for chaining, and show and dispatchDismiss forward to the bar.
 */
package app.ui.click;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's message bar: a material Snackbar shown for the long duration, with at most one action
 * ("OK") whose listener the screen gives.
 */
public final class AppSnackbar extends BaseSnackbar {
    public final Snackbar snackbar;

    private AppSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** A bar with the message, attached to the nearest suitable parent of the view. */
    public static AppSnackbar make(View view, CharSequence text) {
        return new AppSnackbar(Snackbar.make(view, text, Snackbar.LENGTH_LONG));
    }

    public AppSnackbar setAction(View.OnClickListener listener) {
        // Snackbar dismisses itself after it runs the action listener.
        snackbar.setAction("OK", listener);
        return this;
    }

    @Override
    public void show() {
        snackbar.show();
    }

    @Override
    public void dispatchDismiss(int event) {
        // The event code is not passed on; Snackbar.dismiss reports its own manual-dismiss reason.
        snackbar.dismiss();
    }
}

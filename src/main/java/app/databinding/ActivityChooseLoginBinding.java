/*
 * One class holds the views of several layouts, told apart by kind. Each field is set only for its
 * own kind and is null otherwise, so callers must check or already know the kind before reading.
 * Kinds 6, 7 and 9 carry views; kind 8 carries a confirm dialog that show builds on demand.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;
import android.widget.GridView;
import com.facebook.login.widget.LoginButton;

/**
 * The login-choice and series-detail screen bindings the shrinker merged into one class; {@code kind} says which: 6 the series detail (title, description, book grid, label, toolbar), 7 the login choice (Facebook button, register and email buttons, terms box and text).
 */
public final class ActivityChooseLoginBinding implements ViewBinding {

    /** Which layout this binding holds (the constructor's last argument). */
    public final int kind;
    public final View root;
    public final TextView titleText;
    public final View descriptionText;
    public final GridView gridView;
    public final TextView authorText;
    public final Toolbar toolbar;
    public final LoginButton loginButton;
    /** Same view as {@link #loginButton}. */
    public final LoginButton facebookLoginButton;
    /** The register button: with the email button and Facebook, what the terms box switches. */
    public final TextView registerButton;
    public final TextView noteText;
    /** Same view as {@link #noteText}. */
    public final TextView privacyText;
    public final CheckBox termsCheckBox;
    public final TextView termsText;

    public ActivityChooseLoginBinding(View root, View v1, View v2, View v3, View v4, View v5, int kind) {
        this.kind = kind;
        this.root = root;
        // Casts happen only for the matching kind, so a view of the wrong type throws
        // ClassCastException here rather than later. Any kind other than 6 or 7 leaves all five
        // fields null.
        this.titleText = kind == 6 ? (TextView) v1 : null;
        this.descriptionText = kind == 6 ? v2 : null;
        this.gridView = kind == 6 ? (GridView) v3 : null;
        this.authorText = kind == 6 ? (TextView) v4 : null;
        this.toolbar = kind == 6 ? (Toolbar) v5 : null;
        this.loginButton = kind == 7 ? (LoginButton) v1 : null;
        this.registerButton = kind == 7 ? (TextView) v2 : null;
        this.noteText = kind == 7 ? (TextView) v3 : null;
        this.termsCheckBox = kind == 7 ? (CheckBox) v4 : null;
        this.termsText = kind == 7 ? (TextView) v5 : null;
        // The aliases copy fields that are already assigned; for kind 6 they are null as well.
        this.facebookLoginButton = this.loginButton;
        this.privacyText = this.noteText;
    }

    /**
     * Kind 8 (the shrinker merged it here too): a confirm dialog over {@link #dialogActivity}
     * showing a server message; its OK button tells {@link #listener}, Cancel only closes it.
     */
    public ActivityChooseLoginBinding(android.app.Activity activity, android.content.SharedPreferences prefs, app.core.SessionPrefs session) {
        // This kind has no views: getRoot returns null, so it cannot be used where a layout root
        // is expected.
        this.kind = 8;
        this.root = null;
        this.titleText = null;
        this.descriptionText = null;
        this.gridView = null;
        this.authorText = null;
        this.toolbar = null;
        this.loginButton = null;
        this.facebookLoginButton = null;
        this.registerButton = null;
        this.noteText = null;
        this.privacyText = null;
        this.termsCheckBox = null;
        this.termsText = null;
        this.dialogActivity = activity;
        this.dialogSession = session;
    }

    /**
     * Kind 9: the five-item menu dialog (layout root and its item texts, whose view ids tell the
     * menu handler which item was picked).
     */
    public ActivityChooseLoginBinding(View root, TextView firstItem, TextView secondItem, TextView thirdItem, TextView fourthItem, TextView fifthItem) {
        // Chaining with kind 9 leaves every kind-6 and kind-7 field null before the menu items are
        // set.
        this(root, null, null, null, null, null, 9);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
    }

    /**
     * Set only by the kind-9 constructor; null in the other kinds.
     */
    public TextView firstItem;
    public TextView secondItem;
    public TextView thirdItem;
    public TextView fourthItem;
    public TextView fifthItem;

    /**
     * Set only by the kind-8 constructor; show does nothing while this is null.
     */
    public android.app.Activity dialogActivity;
    public app.core.SessionPrefs dialogSession;
    /**
     * Read when OK is tapped, not when the dialog is built, so it may be set after show. It
     * decides whether the dialog closes.
     */
    public callbacks.ConfirmDialogListener listener;

    /** Shows the kind-8 confirm dialog with the given message (in the user's font). */
    public void show(String message) {
        android.app.Activity activity = dialogActivity;
        // Showing a dialog on a finishing activity fails with a bad window token, so the dialog is
        // silently skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setMessage(app.core.AppUtils.formatText(dialogSession, message == null ? "" : message))
                .setCancelable(true)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // The OK handler is attached only after showing, for two reasons. getButton returns the
        // button only at that point, and a button set through the builder always closes the
        // dialog, whereas this one stays open until the listener dismisses it.
        dialog.setOnShowListener(shown -> dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package android.support.v4.media.session;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The screens' progress helper: shows a "please wait" dialog with a message while a request runs
 * and takes it down when the answer arrives. Callers keep one per screen and create it lazily.
 */
public class F_2 {

    /** The context the dialog is shown in. */
    public final Context a;
    /** The caller's session or helper object, kept for the lifetime of the screen. */
    public Object b;
    /** The dialog currently on screen, or null when none is shown. */
    public Object d;

    public F_2(Context context, Object session) {
        this.a = context;
        this.b = session;
    }

    /** Shows the progress dialog with the given message; replaces one already shown. */
    public final void W(String message, boolean cancelable) {
        show(message, cancelable);
    }

    /** Takes the progress dialog down if it is shown. */
    public final void C() {
        dismiss();
    }

    /** Shows the progress dialog with the given message; replaces one already shown. */
    public final void show(String message, boolean cancelable) {
        if (a instanceof Activity && ((Activity) a).isFinishing()) {
            return;
        }
        dismiss();
        ProgressDialog dialog = new ProgressDialog(a);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        d = dialog;
    }

    /** Takes the progress dialog down if it is shown. */
    public final void dismiss() {
        Object shown = d;
        d = null;
        if (shown instanceof Dialog && ((Dialog) shown).isShowing()) {
            try {
                ((Dialog) shown).dismiss();
            } catch (IllegalArgumentException e) {
                // the window was already detached (screen finished while the dialog was up)
            }
        }
    }
}

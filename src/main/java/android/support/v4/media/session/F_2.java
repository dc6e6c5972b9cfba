package android.support.v4.media.session;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

/**
 * The screens' progress helper: shows a "please wait" dialog with a message while a request runs
 * and takes it down when the answer arrives. Callers keep one per screen and create it lazily.
 * The shrinker merged two small holders into the same class: the three-view screen bindings
 * (kinds 27 to 29: terms page, series page, splash) and the holder of the forgot-password dialog.
 */
public class F_2 {

    /** The context the dialog is shown in. */
    public final Context a;
    /** The caller's session or helper object, kept for the lifetime of the screen. */
    public Object b;
    /** The dialog currently on screen, or null when none is shown. */
    public Object d;
    /** Third view of a screen binding, or the owner of the forgot-password holder. */
    public Object c;
    /** Root view of a screen binding. */
    public Object root;
    /** Which merged holder this is (0 for the progress helper). */
    public int kind;
    /** Kind 28 (web page screens): the retry layout's binding, shown when loading fails. */
    public Object errorLayout;
    /** Kind 28: the web view. */
    public Object webView;
    /** Kind 28: the loading progress bar. */
    public Object progressBar;

    public F_2(Context context, Object session) {
        this.a = context;
        this.b = session;
    }

    /** A holder for a dialog and its listener (the forgot-password dialog). */
    public F_2(int kind) {
        this.a = null;
        this.kind = kind;
    }

    /**
     * A screen binding: the root and three views, placed by kind so that b, c and d are the
     * views each screen reads (27: terms text, title, toolbar; 28: web view, retry layout,
     * progress bar; 29: the three splash images).
     */
    public F_2(View root, Object first, Object second, Object third, int kind) {
        this.a = root.getContext();
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 27:
                this.b = first;
                this.d = second;
                this.c = third;
                break;
            case 28:
                this.c = first;
                this.d = second;
                this.b = third;
                this.errorLayout = first;
                this.progressBar = second;
                this.webView = third;
                break;
            default:
                this.b = first;
                this.c = second;
                this.d = third;
        }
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

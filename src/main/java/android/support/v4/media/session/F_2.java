/*
 * Serves several unrelated holders, chosen by constructor: a progress helper built from a context
 * and a session object, a media session wrapper, a holder that carries only a kind, and a view
 * binding that spreads three views over b, c and d by kind. W and showDialog end in show, and C
 * ends in dismiss. These progress methods share d, which holds the open dialog, so each instance
 * has at most one progress dialog up. a, T, U, V and setPlaybackState forward to session, which
 * only the media constructor sets.
 */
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

    /** The media session, when this is the audio service's session holder. */
    public MediaSessionCompat session;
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
    /** Kind 28: the loading progress bar, under the name the page's progress client reads. */
    public Object indicator;

    public F_2(Context context, Object session) {
        this.a = context;
        this.b = session;
    }

    /**
     * The audio service's media session (also merged into this class): {@code session} the
     * compat session, {@code c} its platform side (an x_2), {@code a} the service.
     */
    public F_2(Context context, String tag, android.app.PendingIntent mediaButtonIntent) {
        this.a = context;
        this.session = new MediaSessionCompat(context, tag, null, mediaButtonIntent);
        // c is set to an x_2 built from the session, and only on this path.
        this.c = new x_2(session);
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
        // Example for kind 28 with arguments (retry, bar, web): c and errorLayout get retry; d,
        // progressBar and indicator get bar; b and webView get web. Kind 27 differs from the
        // default order only by swapping c and d.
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
                this.indicator = second;
                this.webView = third;
                break;
            // Kind 29 and any other kind keep the argument order b, c, d.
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

    /** Same as show: the name the series screen calls. */
    public final void showDialog(String message, boolean cancelable) {
        show(message, cancelable);
    }

    /** Takes the progress dialog down if it is shown. */
    public final void C() {
        dismiss();
    }

    /** Shows the progress dialog with the given message; replaces one already shown. */
    public final void show(String message, boolean cancelable) {
        // Skipped when the activity is finishing, so no dialog is attached to a closing screen; a
        // context that is not an activity is never checked.
        if (a instanceof Activity && ((Activity) a).isFinishing()) {
            return;
        }
        // Any earlier dialog is closed first, so repeated calls replace the dialog instead of
        // stacking new ones.
        dismiss();
        ProgressDialog dialog = new ProgressDialog(a);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        // Touches outside never close it, even when cancelable is true; only the back key can
        // cancel it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        d = dialog;
    }

    /** Takes the progress dialog down if it is shown. */
    public final void dismiss() {
        // d is cleared before dismissing, so it ends up null even when the dialog was not showing
        // or dismissing throws, and a second call does nothing.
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

    /** Media session: releases the session. */
    public final void a() {
        // Like the other media methods, this dereferences session and so needs an instance made by
        // the media constructor.
        session.release();
    }

    /** Media session: makes the session active (or not) for media buttons and controllers. */
    public final void T(boolean active) {
        session.setActive(active);
    }

    /** Media session: the track now playing. */
    public final void U(android.support.v4.media.MediaMetadataCompat metadata) {
        session.setMetadata(metadata);
    }

    /** Media session: the play queue shown to controllers. */
    public final void V(java.util.List<MediaSessionCompat.QueueItem> queue) {
        session.setQueue(queue);
    }

    /** Media session: the current playback state. */
    public final void setPlaybackState(PlaybackStateCompat state) {
        session.setPlaybackState(state);
    }
}

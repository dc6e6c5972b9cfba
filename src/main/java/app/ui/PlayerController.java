package app.ui;

import callbacks.ConfirmDialogListener;
import app.media.ConnectionCallback;
import app.media.ControllerCallback;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bit.obtano.R;
import com.bit.obtano.service.AudioPlayerService;

import media.MediaConnectionListener;

import timber.log.Timber;

/**
 * Each constructor gives the untyped fields a different role: media browser connection or a
 * message dialog. A method casts the fields to the types its constructor stored, so call each
 * method only on an instance built by the matching constructor. (The shrunk build also merged
 * ExoPlayer's audio-capabilities receiver and ProfileInstaller's profile writer into this class;
 * those roles need library internals and had no caller in the app, so they are left out.)
 */
public final class PlayerController {
    // Dialog: called when the dialog is dismissed (an AlertDialogCallback).
    public Object audioCapabilities;

    // Media: the browser; dialog: the shown dialog.
    public Object player;

    // Media: the controller once connected; dialog: the OK label.
    public Object primary;

    // Media: the browser's connection callback; dialog: the optional cancel label.
    public Object connectionCallback;

    // Dialog: the OK listener (a ConfirmDialogListener).
    public final Object mediaControllerCallback;

    public final Object owner;

    // Media: the controller callback; dialog: the cancel listener (a DialogCancelListener).
    public Object controllerCallback;
    public boolean active;

    // Media: told when the controller connects and when the playback state changes.
    public MediaConnectionListener listener;

    public PlayerController(Context context) {
        this.owner = context;
        this.connectionCallback = new ConnectionCallback(this);
        this.mediaControllerCallback = null;
        this.controllerCallback = new ControllerCallback(this);
    }

    /**
     * This throws IllegalStateException while primary is null, which is before a controller has
     * been set and after stop().
     */
    public MediaControllerCompat.TransportControls getTransportControls() {
        MediaControllerCompat mediaController = (MediaControllerCompat) this.primary;
        if (mediaController != null) {
            return mediaController.getTransportControls();
        }
        Object[] args = new Object[0];
        Timber.d("getTransportControls: MediaController is null!", args);
        throw new IllegalStateException("MediaController is null!");
    }

    /**
     * The parameter is stored as active. The browser is created and connected only while player
     * is null, so a repeated start does not open a second
     * connection.
     */
    public void start(boolean fullWidth) {
        this.active = fullWidth;
        if (this.player == null) {
            Context context = (Context) this.owner;
            MediaBrowserCompat mediaBrowser = new MediaBrowserCompat(context, new ComponentName(context, (Class<?>) AudioPlayerService.class), (ConnectionCallback) this.connectionCallback, null);
            this.player = mediaBrowser;
            mediaBrowser.connect();
        }
        Timber.d("onStart: CALLED: Creating MediaBrowser, and connecting", new Object[0]);
    }

    /** The main screen's name for start: connects to the player service once (see start). */
    public void updateAudioCapabilities(boolean configurationChanged) {
        start(configurationChanged);
    }

    /**
     * The controller callback is removed before the browser disconnects. Both steps are skipped
     * when their object is null, so calling stop twice is harmless.
     */
    public void stop() {
        MediaControllerCompat mediaController = (MediaControllerCompat) this.primary;
        if (mediaController != null) {
            ControllerCallback callback = (ControllerCallback) this.controllerCallback;
            if (callback == null) {
                throw new IllegalArgumentException("callback must not be null");
            }
            mediaController.unregisterCallback(callback);
            this.primary = null;
        }
        MediaBrowserCompat mediaBrowser = (MediaBrowserCompat) this.player;
        if (mediaBrowser != null && mediaBrowser.isConnected()) {
            mediaBrowser.disconnect();
            this.player = null;
        }
        Timber.d("onStop: CALLED: Releasing MediaController, Disconnecting from MediaBrowser", new Object[0]);
    }

    /**
     * This needs the dialog constructor: primary is the OK label, connectionCallback is the
     * label, and active decides whether the dialog can be cancelled.
     */
    public void showDialog(String message) {
        takeAliases();
        Context context = (Context) this.owner;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_new, (ViewGroup) null, false);
        // missingId moves ahead before each lookup, so the exception below names the first view
        // the layout lacks.
        int missingId = R.id.btnCancel;
        TextView cancelButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnCancel);
        if (cancelButton != null) {
            missingId = R.id.btnOK;
            TextView okButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnOK);
            if (okButton != null) {
                missingId = R.id.labelMsg;
                TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.labelMsg);
                if (messageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    // SDK 24 and later use the legacy-mode Html.fromHtml. Older levels fall back to
                    // Html.fromHtml.
                    messageView.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(message));
                    okButton.setText((String) this.primary);
                    // A null or empty cancel label leaves the cancel button with the visibility
                    // the layout gives it. Its click listener is still attached.
                    if (!TextUtils.isEmpty((String) this.connectionCallback)) {
                        cancelButton.setVisibility(0);
                        cancelButton.setText((String) this.connectionCallback);
                    }
                    okButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_rounded_corners));
                    okButton.setTextColor(context.getResources().getColor(android.R.color.black));
                    cancelButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_rounded_corners));
                    cancelButton.setTextColor(context.getResources().getColor(android.R.color.black));
                    okButton.setOnClickListener(new DialogNegativeListener(this, 0));
                    cancelButton.setOnClickListener(new DialogNegativeListener(this, 1));
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(constraintLayout);
                    builder.setCancelable(this.active);
                    builder.setOnDismissListener(new DialogDismissListener(this));
                    AlertDialog dialog = builder.create();
                    // The shown dialog is kept in player.
                    this.player = dialog;
                    dialog.show();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    // The second button's label and listener under the names the screens set them by, and the
    // dismiss callback (audioCapabilities) under the name some screens use. showDialog takes the
    // first one set when the field it stands for is unset.
    public String negativeText;
    public String cancelText;
    public String secondButtonText;
    public String secondaryText;
    public String buttonText;
    public Object negativeListener;
    public Object cancelListener;
    public Object secondButtonListener;
    public Object secondaryListener;
    public Object buttonListener;
    public Object dialogListener;

    /** The message dialog; the same as showDialog. */
    public void show(String message) {
        showDialog(message);
    }

    private void takeAliases() {
        if (this.connectionCallback == null) {
            this.connectionCallback = firstSet(negativeText, cancelText, secondButtonText, secondaryText, buttonText);
        }
        if (this.controllerCallback == null) {
            this.controllerCallback = firstSet(negativeListener, cancelListener, secondButtonListener, secondaryListener, buttonListener);
        }
        if (this.audioCapabilities == null) {
            this.audioCapabilities = dialogListener;
        }
    }

    private static Object firstSet(Object... values) {
        for (Object value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Dialog constructor: cancelable ends up in active, and chapterTitle becomes the OK button
     * text.
     */
    public PlayerController(Context context, boolean cancelable, String chapterTitle, ConfirmDialogListener dialogListener) {
        this.owner = context;
        this.active = cancelable;
        this.primary = chapterTitle;
        this.mediaControllerCallback = dialogListener;
    }

    /**
     * Dialog constructor for a plain click listener: the confirm button calls it with the dialog
     * and {@link android.content.DialogInterface#BUTTON_POSITIVE}.
     */
    public PlayerController(Context context, boolean cancelable, String chapterTitle, android.content.DialogInterface.OnClickListener clickListener) {
        this(context, cancelable, chapterTitle, new ConfirmDialogListener() {
            @Override
            public void onConfirm(android.app.Dialog dialog) {
                clickListener.onClick(dialog, android.content.DialogInterface.BUTTON_POSITIVE);
            }
        });
    }
}

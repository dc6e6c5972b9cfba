package app.ui;

import callbacks.ConfirmDialogListener;
import app.media.ConnectionCallback;
import app.media.ControllerCallback;
import app.media.MediaControllerCallback;
import app.resources.DownloadCompleteReceiver;
import app.tasks.PostFragmentReportCoroutine;

import K0.r;

import S2.N_2;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.v4.media.session.l_2;
import android.support.v4.media.session.p_2;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bit.obtano.R;
import com.bit.obtano.service.AudioPlayerService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Set;
import java.util.concurrent.Executor;

import m0.m_2;

import m4.o_2;

import app.util2.Q_2;

import x3.H0_2;
import x3.y_2;

import z3.P_2;
import z3.U_2;
import z3.k_2;
import z3.n_2;

/**
 * Each constructor gives the untyped fields a different role: media browser connection, audio
 * capability tracking, a message dialog, or asset reading. A method casts the fields to the types
 * its constructor stored, so call each method only on an instance built by the matching
 * constructor.
 */
public final class PlayerController {
    public Object state;

    public Object target;

    public Object primary;

    public Object secondary;

    public final Object extra;

    public final Object owner;

    public Object observer;
    public boolean active;

    public PlayerController(Context context) {
        this.owner = context;
        this.secondary = new ConnectionCallback(this);
        this.extra = new MediaControllerCallback(this);
        this.observer = new ControllerCallback(this);
    }

    // Stores new audio capabilities and tells the renderer's listener when the audio sink changes.
    public static void updateAudioCapabilities(PlayerController playerController, k_2 capabilities) {
        // state holds the last reported capabilities. Nothing happens until the controller is
        // active, or when the same capabilities are reported again.
        if (!playerController.active || capabilities.equals((k_2) playerController.state)) {
            return;
        }
        playerController.state = capabilities;
        P_2 audioSink = (P_2) ((y_2) playerController.target).b;
        // The check compares the calling thread's looper with the sink's f0 looper, so this path
        // is meant to run on the sink's own thread.
        p4.a_2.d(audioSink.f0 == Looper.myLooper());
        // The sink already holds these capabilities, so the listener is not notified a second
        // time.
        if (capabilities.equals(audioSink.e())) {
            return;
        }
        audioSink.w = capabilities;
        m_2 sinkListener = audioSink.r_2;
        if (sinkListener != null) {
            x3.e_2 renderer = (U_2) sinkListener.a;
            H0_2 capabilitiesListener;
            // The listener reference is read under renderer.a, but n() is called after the lock is
            // released.
            synchronized (renderer.a) {
                capabilitiesListener = renderer.n;
            }
            if (capabilitiesListener != null) {
                ((o_2) capabilitiesListener).n();
            }
        }
    }

    /**
     * This throws IllegalStateException while primary is null, which is before a controller has
     * been set and after stop().
     */
    public p_2 getTransportControls() {
        N_2 mediaController = (N_2) this.primary;
        if (mediaController != null) {
            return mediaController.t();
        }
        Object[] args = new Object[0];
        g9.e_2.a.b("getTransportControls: MediaController is null!", args);
        throw new IllegalStateException("MediaController is null!");
    }

    /**
     * The parameter is stored as active, which gates updateAudioCapabilities. The browser is
     * created and connected only while target is null, so a repeated start does not open a second
     * connection.
     */
    public void start(boolean fullWidth) {
        this.active = fullWidth;
        if (this.target == null) {
            Context context = (Context) this.owner;
            android.support.v4.media.m_2 mediaBrowser = new android.support.v4.media.m_2(context, new ComponentName(context, (Class<?>) AudioPlayerService.class), (ConnectionCallback) this.secondary);
            this.target = mediaBrowser;
            mediaBrowser.a.b.connect();
        }
        g9.e_2.a.b("onStart: CALLED: Creating MediaBrowser, and connecting", new Object[0]);
    }

    /**
     * The controller callback is removed before the browser disconnects. Both steps are skipped
     * when their object is null, so calling stop twice is harmless.
     */
    public void stop() {
        N_2 mediaController = (N_2) this.primary;
        if (mediaController != null) {
            ControllerCallback callback = (ControllerCallback) this.observer;
            if (callback == null) {
                throw new IllegalArgumentException("callback must not be null");
            }
            // The remote side is unregistered only if the callback was in the set. The finally
            // block detaches the callback even if that unregister throws.
            if (((Set) mediaController.c).remove(callback)) {
                try {
                    ((l_2) mediaController.b).b(callback);
                } finally {
                    callback.e(null);
                }
            }
            this.primary = null;
        }
        android.support.v4.media.m_2 mediaBrowser = (android.support.v4.media.m_2) this.target;
        if (mediaBrowser != null && mediaBrowser.a.b.isConnected()) {
            android.support.v4.media.e_2 browserImpl = ((android.support.v4.media.m_2) this.target).a;
            if (browserImpl.g != null && browserImpl.h != null) {
                try {
                    // A RemoteException is ignored so that disconnect() below still runs.
                    browserImpl.g.B(7, null, browserImpl.h);
                } catch (RemoteException unused) {
                }
            }
            browserImpl.b.disconnect();
            this.target = null;
        }
        g9.e_2.a.b("onStop: CALLED: Releasing MediaController, Disconnecting from MediaBrowser", new Object[0]);
    }

    /**
     * This returns null instead of throwing when the asset is missing, so callers must check for
     * null. When the failure message mentions "compressed", diagnostics are told through k()
     * first.
     */
    public FileInputStream openAssetStream(AssetManager assets, String filename) throws IOException {
        try {
            return assets.openFd(filename).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                K0.g_2 diagnostics = (K0.g_2) this.target;
                diagnostics.k();
            }
            return null;
        }
    }

    /**
     * owner must be the Executor from the asset constructor. The report runs on that executor, not
     * on the caller's thread.
     */
    public void postEvent(int type, Serializable data) {
        ((Executor) this.owner).execute(new PostFragmentReportCoroutine(this, type, data, 1));
    }

    /**
     * This needs the dialog constructor: primary is the OK label, secondary is the optional cancel
     * label, and active decides whether the dialog can be cancelled.
     */
    public void showDialog(String message) {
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
                    // SDK 24 and later use B3.c_2.j. Older levels fall back to the single-argument
                    // Html.fromHtml.
                    messageView.setText(Build.VERSION.SDK_INT >= 24 ? B3.c_2.j(message) : Html.fromHtml(message));
                    okButton.setText((String) this.primary);
                    // A null or empty cancel label leaves the cancel button with the visibility
                    // the layout gives it. Its click listener is still attached.
                    if (!TextUtils.isEmpty((String) this.secondary)) {
                        cancelButton.setVisibility(0);
                        cancelButton.setText((String) this.secondary);
                    }
                    okButton.setBackground(I.a_2.b(context, R.drawable.button_rounded_corners));
                    okButton.setTextColor(context.getResources().getColor(android.R.color.black));
                    cancelButton.setBackground(I.a_2.b(context, R.drawable.button_rounded_corners));
                    cancelButton.setTextColor(context.getResources().getColor(android.R.color.black));
                    okButton.setOnClickListener(new DialogNegativeListener(this, 0));
                    cancelButton.setOnClickListener(new DialogNegativeListener(this, 1));
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(constraintLayout);
                    builder.setCancelable(this.active);
                    builder.setOnDismissListener(new DialogDismissListener(this));
                    AlertDialog dialog = builder.create();
                    // The shown dialog is kept in target.
                    this.target = dialog;
                    dialog.show();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * The application context is used so the controller does not keep an Activity alive. Callbacks
     * go to a Handler on the current looper, or on the main looper when this thread has none.
     */
    public PlayerController(Context context, y_2 listener) {
        this.owner = context.getApplicationContext();
        this.target = listener;
        int sdkInt = Q_2.a;
        Looper myLooper = Looper.myLooper();
        this.primary = new Handler(myLooper != null ? myLooper : Looper.getMainLooper(), null);
        // secondary is null below level 23 and extra is null below 21. observer exists only when
        // k_2.a() holds and the settings URI resolves.
        this.secondary = Q_2.a >= 23 ? new z3.m_2(this) : null;
        this.extra = Q_2.a >= 21 ? new DownloadCompleteReceiver(12, this) : null;
        Uri uriFor = k_2.a() ? Settings.Global.getUriFor("external_surround_sound_enabled") : null;
        this.observer = uriFor != null ? new n_2(this, (Handler) this.primary, ((Context) this.owner).getContentResolver(), uriFor) : null;
    }

    /**
     * Dialog constructor: cancelable ends up in active, and chapterTitle becomes the OK button
     * text.
     */
    public PlayerController(Context context, boolean cancelable, String chapterTitle, ConfirmDialogListener dialogListener) {
        this.owner = context;
        this.active = cancelable;
        this.primary = chapterTitle;
        this.extra = dialogListener;
    }

    public PlayerController(AssetManager assetManager, Executor executor, K0.g_2 diagnostics, String apkName, File file) {
        this.active = false;
        this.owner = executor;
        this.target = diagnostics;
        this.primary = apkName;
        this.extra = file;
        int sdkInt = Build.VERSION.SDK_INT;
        byte[] version = null;
        // Pick the version bytes that match the running SDK level.
        if (sdkInt >= 24 && sdkInt <= 34) {
            switch (sdkInt) {
                case 24:
                case 25:
                    version = r.e;
                    break;
                case 26:
                    version = r.d;
                    break;
                case 27:
                    version = r.c;
                    break;
                case 28:
                case 29:
                case 30:
                    version = r.b;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    version = r.a;
                    break;
            }
        }
        // secondary stays null outside SDK 24–34, so anything reading it must handle null.
        this.secondary = version;
    }
}

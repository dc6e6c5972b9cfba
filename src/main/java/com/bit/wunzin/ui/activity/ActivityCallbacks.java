/*
 * A single class serving three callback interfaces for several screens. The dialog callback
 * dismisses a dialog that is still showing. The two task listeners only log, through Timber,
 * whether starting the SMS retriever succeeded.
 */
package com.bit.wunzin.ui.activity;

import android.app.AlertDialog;

import callbacks.ConfirmDialogListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

/**
 * Listeners of the server-message dialogs of the payment and login answers (kinds 7 and 17): the
 * button closes the dialog and leaves the screen as it is, so the user can try again. Kinds 12
 * and 13 hear whether the SMS retriever of the phone login started; the code can still be typed
 * in when it did not.
 */
public final class ActivityCallbacks implements ConfirmDialogListener, OnSuccessListener<Object>, OnFailureListener {

    /**
     * Read by no method, so every method behaves the same whatever the kind.
     */
    public final int kind;

    public ActivityCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(Object result) {
        Timber.d("SMS retriever started");
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is passed to the logger, so its stack trace is kept in the log.
        Timber.w(e, "SMS retriever did not start");
    }
}

/*
 * A confirm-button listener that dismisses its dialog and then sends the user to the system Wi-Fi
 * settings page through the settings intent action.
 */
package com.bit.obtano.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import callbacks.ConfirmDialogListener;

/**
 * "Turn on Wi-Fi" button of the VIP screen's offline dialog (kind 8): closes the dialog and opens the
 * system Wi-Fi settings, so the user can connect and come back; the screen loads again when it is
 * shown next.
 */
public final class RetryAction implements ConfirmDialogListener {
    public final int kind;
    public final OspVipFragment fragment;

    public RetryAction(int kind, OspVipFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // startActivity on a fragment that is not attached throws, so it is guarded. The dialog is
        // dismissed either way.
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }
}

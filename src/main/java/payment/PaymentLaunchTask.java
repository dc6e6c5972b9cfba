/*
 * Shows a dialog whose wording and button label depend on whether the wallet app is absent or
 * outdated. Pressing the positive button opens the wallet's store listing.
 */
package payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Runs on the screen's UI thread when a wallet payment cannot start because the wallet app is
 * missing or too old: it tells the user so and offers to open the wallet's store page. No payment
 * is made either way. kind picks the wallet (1: KBZPay).
 */
public final class PaymentLaunchTask implements Runnable {

    public static final String KBZPAY_PACKAGE = "com.kbzbank.kpaycustomer";

    public final Activity activity;
    /** True when the wallet app is not installed, false when it is installed but outdated. */
    public final boolean notInstalled;
    public final int kind;

    public PaymentLaunchTask(Activity activity, boolean notInstalled, int kind) {
        this.activity = activity;
        this.notInstalled = notInstalled;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Skipped when the screen is closing, since a dialog cannot be shown on a finishing
        // activity's window.
        if (activity.isFinishing()) {
            return;
        }
        final String walletPackage = KBZPAY_PACKAGE;
        String walletName = "KBZPay";
        // For example, notInstalled true gives the install wording and an Install button; false
        // gives the update wording and an Update button.
        String message = notInstalled
                ? "Please install " + walletName + " to pay with it."
                : "Please update " + walletName + " to the latest version to pay with it.";
        // The cancel button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(notInstalled ? "Install" : "Update", (dialog, which) -> openStore(walletPackage))
                .show();
    }

    private void openStore(String packageName) {
        // The market scheme opens the store app. When no app handles it, the same listing is
        // opened as a web page.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

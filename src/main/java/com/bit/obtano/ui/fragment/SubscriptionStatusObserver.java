/*
 * Handles the subscription status returned for AudioBookDetailFragment. A null value is ignored.
 * Otherwise the progress dialog is called on if it exists, and a result of 1 stores the
 * subscription status, package and expiry in preferences. It then either requests a download link,
 * when openInReader is set, or purchases the book. A result of 2 shows the server's message in a
 * dialog, and other results do nothing further.
 */
package com.bit.obtano.ui.fragment;

import android.support.v4.media.session.F_2;

import androidx.lifecycle.Observer;

import app.ui.PlayerController;
import com.bit.obtano.model.response.DirectSubscriptionInfo;
import com.bit.obtano.ui.activity.DismissDialogListener;
import util.ViewInflater;
import app.core.AppUtils;

public final class SubscriptionStatusObserver implements Observer {

    public final AudioBookDetailFragment fragment;
    /**
     * After an active subscription is confirmed, chooses between fetching a download link and
     * calling purchaseBook().
     */
    public final boolean openInReader;

    public SubscriptionStatusObserver(AudioBookDetailFragment audioBookDetailFragment, boolean z) {

        this.fragment = audioBookDetailFragment;
        this.openInReader = z;
    }

    @Override
    public final void onChanged(Object obj) {

        DirectSubscriptionInfo directSubscriptionInfo = (DirectSubscriptionInfo)obj;
        AudioBookDetailFragment audioBookDetailFragment = this.fragment;
        if (directSubscriptionInfo != null) {
            F_2 progressDialog = audioBookDetailFragment.progressDialog;
            // progressDialog may never have been created, so it is checked before the call.
            if (progressDialog != null) {
                progressDialog.C();
            }
            int result = directSubscriptionInfo.getResult();
            if (result == 1) {
                // Three separate writes record status 1, the package type and the expiry date;
                // each apply() saves asynchronously.
                ViewInflater.saveInt(audioBookDetailFragment.preferences, "subscription_status", 1);
                audioBookDetailFragment.preferences.edit().putString("subscription_package", directSubscriptionInfo.getPackageType()).apply();
                audioBookDetailFragment.preferences.edit().putString("subscription_expired_date", directSubscriptionInfo.getExpireDate()).apply();
                if (this.openInReader) {
                    // The transaction endpoint is read from preferences, falling back to the
                    // default when transaction_link_epub is absent; buildSaleRequest(null)
                    // supplies the request body.
                    String string = audioBookDetailFragment.preferences.getString(
                        "transaction_link_epub", "https://api.reader.example/api/transaction"
                    );
                    audioBookDetailFragment.requestDownloadLink(
                        string,
                        audioBookDetailFragment.buildSaleRequest(null)
                    );
                    return;
                }
                audioBookDetailFragment.purchaseBook();
                return;
            }
            // Result 2 reports the server's message; any result other than 1 or 2 leaves the
            // screen unchanged apart from the progress dialog call.
            if (result == 2) {
                new PlayerController(
                    audioBookDetailFragment.requireActivity(), true, "OK", new DismissDialogListener(14)
                )
                .showDialog(
                    AppUtils.buildMessage(
                        audioBookDetailFragment.sessionManager, directSubscriptionInfo.getMessage()
                    )
                );
            }
        }
    }
}

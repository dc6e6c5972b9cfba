/*
 * Routes LiveData answers of the rent collection screen into the fragment, choosing the path by
 * kind. The list kind replaces the fragment's item list and, when the adapter exists, the
 * adapter's items. The subscription kind closes the progress dialog and writes the status into the
 * fragment's preferences. It then shows the formatted server message in a one-button dialog.
 */
package com.bit.obtano.ui.fragment;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.core.AppUtils;
import app.ui.PlayerController;

import com.bit.obtano.model.response.DirectSubscriptionInfo;

import java.util.List;

/**
 * Observer of the rent collection screen. Kind 0 receives the account (subscription) answer of the
 * "subscribe" button: the loading dialog closes, results 1 and 2 store the subscription status,
 * package and expiry date, result 9 leaves the stored state alone, any other result is stored as
 * the status with package and expiry cleared; the server message is then shown. Kind 1 receives the
 * grid items and puts them into the screen's list. A null value changes nothing.
 */
public final class RentCollectionObserver implements Observer {
    public final RentCollectionFragment fragment;
    public final int kind;

    public RentCollectionObserver(RentCollectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        if (kind == 1) {
            List items = (List) value;
            // Kept on the fragment as well, so the items are not lost while the adapter is still
            // null.
            fragment.items = items;
            if (fragment.adapter != null) {
                fragment.adapter.setItems(items);
            }
            return;
        }
        // Every kind other than 1 is read as the subscription answer, and a value of any other
        // type fails this cast.
        DirectSubscriptionInfo info = (DirectSubscriptionInfo) value;
        if (fragment.progressDialog != null) {
            fragment.progressDialog.C();
        }
        int result = info.getResult();
        // Result 9 skips the preference write entirely, but the message dialog below still shows.
        if (result != 9) {
            SharedPreferences.Editor editor = fragment.preferences.edit();
            if (result == 1 || result == 2) {
                editor.putInt("subscription_status", result)
                        .putString("subscription_package", info.getPackageType())
                        .putString("subscription_expired_date", info.getExpireDate());
            } else {
                // Example: result 0 stores status 0 with an empty package and an empty expiry
                // string, so an earlier subscription's package and date are removed.
                editor.putInt("subscription_status", result)
                        .putString("subscription_package", "")
                        .putString("subscription_expired_date", "");
            }
            // apply writes to disk asynchronously, while reads through the same preferences see
            // the new values at once.
            editor.apply();
        }
        // The OK button gets a SwitchedCallbackAdapter, which only dismisses the dialog. The
        // message is formatted through the fragment's repository before it is shown.
        new PlayerController(fragment.getContext(), true, fragment.getResources().getString(android.R.string.ok),
                new SwitchedCallbackAdapter(19)).showDialog(AppUtils.formatMessage(fragment.repository, info.getMessage()));
    }
}

/*
 * Handles the answers to the issue detail screen's purchases, all BaseResponse values; the kind
 * chooses between the direct book purchase and the subscription check before a rental. Every
 * answer first closes the loading dialog and formats the server message with the user's session. A
 * null answer stops there, with nothing shown.
 */
package com.bit.obtano.ui.activity;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.DirectSubscriptionInfo;
import com.bit.wunzin.ui.activity.ActivityCallbacks;

import app.core.AppUtils;
import app.ui.PlayerController;

/**
 * Answers of the issue detail screen's purchases. Kind 3: the direct book purchase (a balance
 * fill of type "direct_book"); on success the detail is loaded again so the bought book opens.
 * Kind 4: the subscription check before a rental; a subscriber's rental goes on to the
 * transaction, anyone else is told why and, when the message closes, sent to the subscription
 * screen.
 */
public final class IssueResponseObserver implements Observer {

    public final IssueDetailActivity activity;
    public final int kind;

    public IssueResponseObserver(IssueDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        IssueDetailActivity activity = this.activity;
        activity.dismissLoading();
        BaseResponse response = (BaseResponse) value;
        if (response == null) {
            return;
        }
        // A missing message becomes an empty string before formatting.
        String message = AppUtils.formatText(activity.userSession, response.getMessage() == null ? "" : response.getMessage());
        if (kind == 4) {
            // For kind 4 the value must be a DirectSubscriptionInfo, or this cast throws.
            DirectSubscriptionInfo info = (DirectSubscriptionInfo) response;
            if (info.getResult() == 1) {
                // The transaction address is read from the app preferences under
                // transaction_link_epub, with a built-in default when that key is absent. The
                // payment request is built with a null argument.
                String transactionUrl = activity.appPreferences.getString(
                        "transaction_link_epub", "https://api.magazine-app.example/api/transaction");
                activity.startPurchase(transactionUrl, activity.buildPaymentRequest(null));
                return;
            }
            PlayerController dialog = new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new ActivityCallbacks(7));
            // Closing the message opens the subscription screen (IssueDetailDialogListener.onDismiss).
            dialog.audioCapabilities = new IssueDetailDialogListener(activity, 1);
            dialog.showDialog(message);
            return;
        }
        // Success shows the message as a toast and reloads the detail. Failure only shows the
        // message with an OK button.
        if (response.getResult() == 1) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.loadIssueDetail();
        } else {
            new PlayerController(activity, true, activity.getResources().getString(android.R.string.ok), new ActivityCallbacks(7))
                    .showDialog(message);
        }
    }
}

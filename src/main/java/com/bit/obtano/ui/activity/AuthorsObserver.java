/*
 * Reacts to two LiveData results of the authors screen, with the branch fixed by kind at
 * construction. Kind 0 takes a direct-subscription result, writes subscription status, package and
 * expiry into the activity's app preferences, and shows a MessageDialog whose TaggedCallback tag
 * depends on the status. Any other kind takes the author list, rebuilds the activity's authorsMap
 * and authorNames from it, and attaches a fresh adapter and child-click listener to the expandable
 * list. Both branches ignore null values and call C on the activity's loading dialog when one
 * exists.
 */
package com.bit.obtano.ui.activity;

import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui.list.GroupedListAdapter;
import app.callbacks.TaggedCallback;
import app.core.AppUtils;
import widget.MessageDialog;
import util.Extensions;

import com.bit.obtano.model.PublisherGroup;
import com.bit.obtano.model.response.AuthorListResponse;
import com.bit.obtano.model.response.DirectSubscriptionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AuthorsObserver implements Observer {

    /**
     * 0 selects the subscription branch, and any other value selects the author-list branch.
     */
    public final int kind;
    public final AuthorsActivity activity;

    public AuthorsObserver(AuthorsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                DirectSubscriptionInfo info = (DirectSubscriptionInfo) o;
                if (info != null) {
                    android.support.v4.media.session.F_2 loadingDialog = activity.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.C();
                    }
                    int status = info.getResult();
                    // The server message is localized against the user session, but it is shown
                    // only for statuses 2 and 9; the other statuses show built-in text.
                    String message = AppUtils.localizeText(activity.userSession, info.getMessage());
                    int paymentType = info.getPaymentType();
                    String expiredDate = info.getExpiredDate();
                    String subscriptionPackage = info.getSubscriptionPackage();
                    String text;
                    MessageDialog dialog;
                    // Status 1 goes to the else block below; statuses 2 and 9 return early after
                    // their own dialog; every other status falls through to the reset path.
                    if (status != 1) {
                        MessageDialog resultDialog;
                        // Status 2 stores status 2 with the received package and expiry, then
                        // shows the server message with callback tag 17.
                        if (status == 2) {
                            Extensions.putInt(activity.appPreferences, "subscription_status", 2);
                            Extensions.putString(activity.appPreferences, "subscription_package", subscriptionPackage);
                            activity.appPreferences.edit().putString("subscription_expired_date", expiredDate).apply();
                            resultDialog = new MessageDialog(activity, true, activity.getResources().getString(android.R.string.ok),
                                    new TaggedCallback(17));
                            resultDialog.show(message);
                            return;
                        }
                        // Status 9 changes no preferences and only shows the server message with
                        // callback tag 18.
                        if (status == 9) {
                            resultDialog = new MessageDialog(activity, true, activity.getResources().getString(android.R.string.ok),
                                    new TaggedCallback(18));
                            resultDialog.show(message);
                            return;
                        }
                        // Any other status is stored as received while the package and expiry are
                        // blanked, so a status of 5, for example, leaves subscription_status at 5
                        // and both other keys empty.
                        Extensions.putInt(activity.appPreferences, "subscription_status", status);
                        Extensions.putString(activity.appPreferences, "subscription_package", "");
                        Extensions.putString(activity.appPreferences, "subscription_expired_date", "");
                        // Payment type 1 gets text built around the stored "verified_number", read
                        // with an empty-string default; any other payment type gets a fixed text.
                        text = paymentType == 1
                                ? Extensions.concat("\u101d\u1014\u1039\u1007\u1004\u1039\u1038\u1005\u102c\u1021\u102f\u1015\u1039 \u108f\u103d\u1004\u1039\u1037 \u1000\u102c\u1010\u103c\u1014\u1039\u1038\u1019\u103a\u102c\u1038 \u1021\u1004\u103d\u102c\u1038\u101d\u1014\u1039\u1031\u1006\u102c\u1004\u1039\u1019\u1088 Subscribe \u103b\u1015\u1033\u101c\u102f\u102f\u1015\u1039\u101b\u1014\u1039 \u1000\u103a\u101e\u1004\u1039\u1037\u1031\u1004\u103c\u1000\u102d\u102f (",
                                activity.appPreferences.getString("verified_number", ""),
                                ") \u1016\u102f\u1014\u1039\u1038\u1031\u1018\u101c\u1039 \u1019\u103d \u1041\u1044\u101b\u1000\u1039\u101c\u103a\u103d\u1004\u1039 \u1010\u1005\u1039\u107e\u1000\u102d\u1019\u1039 \u103b\u1016\u1010\u1039\u1031\u1010\u102c\u1000\u1039\u101e\u103c\u102c\u1038\u1015\u102b\u1019\u100a\u1039\u104b")
                                : "\u101d\u1014\u1039\u1007\u1004\u1039\u1038\u1005\u102c\u1021\u102f\u1015\u1039 \u108f\u103d\u1004\u1039\u1037 \u1000\u102c\u1010\u103c\u1014\u1039\u1038\u1019\u103a\u102c\u1038 \u1021\u1004\u103d\u102c\u1038\u101d\u1014\u1039\u1031\u1006\u102c\u1004\u1039\u1019\u1088 Subscribe \u103b\u1015\u1033\u101c\u102f\u102f\u1015\u1039\u101b\u1014\u1039 \u1000\u103a\u101e\u1004\u1039\u1037\u1031\u1004\u103c\u1000\u102d\u102f \u101d\u1014\u1039\u1007\u1004\u1039\u1038\u1031\u1018\u101c\u1039 \u1019\u103d \u108f\u103d\u1005\u1039\u1015\u102b\u1010\u1039\u101c\u103a\u103d\u1004\u1039 \u1010\u1005\u1039\u107e\u1000\u102d\u1019\u1039 \u103b\u1016\u1010\u1039\u1031\u1010\u102c\u1000\u1039 \u101e\u103c\u102c\u1038\u1015\u102b\u1019\u100a\u1039\u104b";
                        dialog = new MessageDialog(activity, true, activity.getResources().getString(android.R.string.ok), new TaggedCallback(19));
                        // Only this reset path attaches AuthorsDialogCallbacks as the dialog's
                        // dismiss listener.
                        dialog.dismissListener = new AuthorsDialogCallbacks(activity);
                    } else {
                        // Status 1 stores the received package and expiry, and the message shown
                        // below embeds expiredDate between two fixed text parts.
                        Extensions.putInt(activity.appPreferences, "subscription_status", 1);
                        Extensions.putString(activity.appPreferences, "subscription_package", subscriptionPackage);
                        activity.appPreferences.edit().putString("subscription_expired_date", expiredDate).apply();
                        text = "Subscribe \u103b\u1015\u1033\u101c\u102f\u1015\u1039\u103b\u1015\u102e\u1038\u101e\u102c\u1038 \u103b\u1016\u1005\u1039\u1015\u102b\u101e\u100a\u1039\u104b \u101e\u1000\u1039\u1010\u1019\u1039\u1038\u1000\u102f\u1014\u1039\u1006\u1036\u102f\u1038\u101b\u1000\u1039 \u1019\u103d\u102c "
                                + expiredDate
                                + " \u103b\u1016\u1005\u1039\u1015\u102b\u101e\u100a\u1039\u104b \u1004\u103d\u102c\u1038\u101b\u1019\u1039\u1038\u1011\u102c\u1038\u1031\u101e\u102c \u1005\u102c\u1021\u102f\u1015\u1039\u1019\u103a\u102c\u1038\u1000\u102d\u102f\u102f \u1021\u1004\u103d\u102c\u1038\u1005\u102c\u1021\u102f\u1015\u1039\u1005\u1004\u1039\u1010\u103c\u1004\u1039 \u101d\u1004\u1039\u1031\u101b\u102c\u1000\u1039 \u1016\u1010\u1039\u101b\u1088\u108f\u102d\u102f\u1004\u1039\u1015\u102b\u101e\u100a\u1039\u104b";
                        dialog = new MessageDialog(activity, true, activity.getResources().getString(android.R.string.ok), new TaggedCallback(16));
                    }
                    // Reached only for status 1 and the reset path; this final text is localized
                    // as well before it is shown.
                    dialog.show(AppUtils.localizeText(activity.userSession, text));
                }
                return;
            }
            default: {
                AuthorListResponse response = (AuthorListResponse) o;
                if (response != null) {
                    android.support.v4.media.session.F_2 loadingDialog = activity.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.C();
                    }
                    // Only result code 1 updates the list; any other code shows a short toast
                    // (duration 0) and keeps the data already shown.
                    if (response.getResultCode() == 1) {
                        List<PublisherGroup> groups = response.getAuthorGroups();
                        // A null group list leaves the old map, names and adapter untouched.
                        if (groups != null) {
                            HashMap map = activity.authorsMap;
                            if (map.size() > 0) {
                                map.clear();
                            }
                            ArrayList groupNames = activity.authorNames;
                            if (groupNames.size() > 0) {
                                groupNames.clear();
                            }
                            // Group order is kept in authorNames for the adapter; if two groups
                            // share a name, the map keeps the later author list while the name
                            // list holds the name twice.
                            for (PublisherGroup group : groups) {
                                map.put(group.getName(), group.getAuthors());
                                groupNames.add(group.getName());
                            }
                            // A new adapter is built each time over the same map and list objects,
                            // which were cleared and refilled in place just above.
                            GroupedListAdapter adapter = new GroupedListAdapter(activity, groupNames, map, activity.userSession);
                            ((ExpandableListView) activity.binding.expandableListView).setAdapter(adapter);
                            ((ExpandableListView) activity.binding.expandableListView).setOnChildClickListener(new AuthorChildClickListener(activity));
                        }
                    } else {
                        Toast.makeText(activity, "Something went wrong.", 0).show();
                    }
                }
                return;
            }
        }
    }

}

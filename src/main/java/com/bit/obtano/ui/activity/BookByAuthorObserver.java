/*
 * Reacts to LiveData changes for the author book screen, and type picks how the value is read.
 * Type 0 treats it as a subscription check result: it stores status, package and expiry in
 * appPreferences by result code and shows a dialog with an OK button. Any other type treats it as
 * the book list: it stops the refresh spinner and hands the list to the adapter. Both branches
 * ignore a null value and call C() on loadingDialog2 when that field is set.
 */
package com.bit.obtano.ui.activity;

import android.support.v4.media.session.F_2;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.TaggedCallback;
import com.bit.obtano.model.response.DirectSubscriptionInfo;
import app.core.AppUtils;
import util.ViewInflater;
import app.ui.list.ItemAdapter;
import app.ui.PlayerController;

import java.util.List;

public final class BookByAuthorObserver implements Observer {
    /**
     * 0 selects the subscription result branch; every other value selects the book list branch.
     */
    public final int type;
    public final BookByAuthorActivity activity;

    public BookByAuthorObserver(BookByAuthorActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BookByAuthorActivity bookByAuthorActivity = this.activity;
        switch (this.type) {
            case 0:
                {
                    // An observer built with type 0 must be attached only to a source of
                    // DirectSubscriptionInfo, or this cast throws ClassCastException.
                    DirectSubscriptionInfo directSubscriptionInfo = (DirectSubscriptionInfo) obj;
                    int flag = BookByAuthorActivity.DEFAULT_FLAG2;
                    // A null value changes nothing, including the dialog and the stored
                    // preferences.
                    if (directSubscriptionInfo != null) {
                        F_2 progressHelper = bookByAuthorActivity.loadingDialog2;
                        if (progressHelper != null) {
                            progressHelper.C();
                        }
                        // The result code drives the outcome: 1 stores an active subscription, 2
                        // stores status 2 with package and expiry, 9 stores nothing, and any other
                        // code is stored as-is with blank package and expiry. For example, result
                        // 5 writes subscription_status 5 and empty strings to the other two keys.
                        int result = directSubscriptionInfo.getResult();
                        String localize = AppUtils.localize(bookByAuthorActivity.userSession, directSubscriptionInfo.getMessage());
                        int direct = directSubscriptionInfo.getDirect();
                        String expireDate = directSubscriptionInfo.getExpireDate();
                        String packageType = directSubscriptionInfo.getPackageType();
                        String text;
                        PlayerController playerController;
                        if (result != 1) {
                            PlayerController messageDialog;
                            if (result == 2) {
                                // Result 2 stores package and expiry like result 1, but it shows
                                // the localized server message and returns before the shared
                                // dialog at the end.
                                ViewInflater.putInt(bookByAuthorActivity.appPreferences, "subscription_status", 2);
                                ViewInflater.putString(bookByAuthorActivity.appPreferences, "subscription_package", packageType);
                                bookByAuthorActivity.appPreferences.edit().putString("subscription_expired_date", expireDate).apply();
                                messageDialog = new PlayerController(bookByAuthorActivity, true,
                                        bookByAuthorActivity.getResources().getString(android.R.string.ok), new TaggedCallback(23));
                                messageDialog.showDialog(localize);
                                return;
                            }
                            // Result 9 leaves all stored values untouched and only shows the
                            // server message.
                            if (result == 9) {
                                messageDialog = new PlayerController(bookByAuthorActivity, true,
                                        bookByAuthorActivity.getResources().getString(android.R.string.ok), new TaggedCallback(24));
                                messageDialog.showDialog(localize);
                                return;
                            }
                            // The raw code is stored, so subscription_status mirrors whatever code
                            // the server returned.
                            ViewInflater.putInt(bookByAuthorActivity.appPreferences, "subscription_status", result);
                            ViewInflater.putString(bookByAuthorActivity.appPreferences, "subscription_package", "");
                            ViewInflater.putString(bookByAuthorActivity.appPreferences, "subscription_expired_date", "");
                            // When direct is 1, the stored verified_number is spliced between two
                            // fixed phrases, using an empty string if that key is missing;
                            // otherwise one fixed message without a number is used.
                            text = direct == 1
                                    ? ViewInflater.concat("\u101d\u1014\u1039\u1007\u1004\u1039\u1038\u1005\u102c\u1021\u102f\u1015\u1039 \u108f\u103d\u1004\u1039\u1037 \u1000\u102c\u1010\u103c\u1014\u1039\u1038\u1019\u103a\u102c\u1038 \u1021\u1004\u103d\u102c\u1038\u101d\u1014\u1039\u1031\u1006\u102c\u1004\u1039\u1019\u1088 Subscribe \u103b\u1015\u1033\u101c\u102f\u102f\u1015\u1039\u101b\u1014\u1039 \u1000\u103a\u101e\u1004\u1039\u1037\u1031\u1004\u103c\u1000\u102d\u102f (",
                                    bookByAuthorActivity.appPreferences.getString("verified_number", ""),
                                    ") \u1016\u102f\u1014\u1039\u1038\u1031\u1018\u101c\u1039 \u1019\u103d \u1041\u1044\u101b\u1000\u1039\u101c\u103a\u103d\u1004\u1039 \u1010\u1005\u1039\u107e\u1000\u102d\u1019\u1039 \u103b\u1016\u1010\u1039\u1031\u1010\u102c\u1000\u1039\u101e\u103c\u102c\u1038\u1015\u102b\u1019\u100a\u1039\u104b")
                                    : "\u101d\u1014\u1039\u1007\u1004\u1039\u1038\u1005\u102c\u1021\u102f\u1015\u1039 \u108f\u103d\u1004\u1039\u1037 \u1000\u102c\u1010\u103c\u1014\u1039\u1038\u1019\u103a\u102c\u1038 \u1021\u1004\u103d\u102c\u1038\u101d\u1014\u1039\u1031\u1006\u102c\u1004\u1039\u1019\u1088 Subscribe \u103b\u1015\u1033\u101c\u102f\u102f\u1015\u1039\u101b\u1014\u1039 \u1000\u103a\u101e\u1004\u1039\u1037\u1031\u1004\u103c\u1000\u102d\u102f \u101d\u1014\u1039\u1007\u1004\u1039\u1038\u1031\u1018\u101c\u1039 \u1019\u103d \u108f\u103d\u1005\u1039\u1015\u102b\u1010\u1039\u101c\u103a\u103d\u1004\u1039 \u1010\u1005\u1039\u107e\u1000\u102d\u1019\u1039 \u103b\u1016\u1010\u1039\u1031\u1010\u102c\u1000\u1039 \u101e\u103c\u102c\u1038\u1015\u102b\u1019\u100a\u1039\u104b";
                            playerController = new PlayerController(bookByAuthorActivity, true,
                                    bookByAuthorActivity.getResources().getString(android.R.string.ok), new TaggedCallback(25));
                            // Only this branch sets audioCapabilities, here to a
                            // BookByAuthorCallbacks for the same activity. Each dialog gets its
                            // own TaggedCallback tag from 22 to 25.
                            playerController.audioCapabilities = new BookByAuthorCallbacks(bookByAuthorActivity);
                        } else {
                            ViewInflater.putInt(bookByAuthorActivity.appPreferences, "subscription_status", 1);
                            ViewInflater.putString(bookByAuthorActivity.appPreferences, "subscription_package", packageType);
                            bookByAuthorActivity.appPreferences.edit().putString("subscription_expired_date", expireDate).apply();
                            // The success text embeds expireDate exactly as received, between two
                            // fixed phrases.
                            text = "Subscribe \u103b\u1015\u1033\u101c\u102f\u1015\u1039\u103b\u1015\u102e\u1038\u101e\u102c\u1038 \u103b\u1016\u1005\u1039\u1015\u102b\u101e\u100a\u1039\u104b \u101e\u1000\u1039\u1010\u1019\u1039\u1038\u1000\u102f\u1014\u1039\u1006\u1036\u102f\u1038\u101b\u1000\u1039 \u1019\u103d\u102c "
                                    + expireDate
                                    + " \u103b\u1016\u1005\u1039\u1015\u102b\u101e\u100a\u1039\u104b \u1004\u103d\u102c\u1038\u101b\u1019\u1039\u1038\u1011\u102c\u1038\u1031\u101e\u102c \u1005\u102c\u1021\u102f\u1015\u1039\u1019\u103a\u102c\u1038\u1000\u102d\u102f\u102f \u1021\u1004\u103d\u102c\u1038\u1005\u102c\u1021\u102f\u1015\u1039\u1005\u1004\u1039\u1010\u103c\u1004\u1039 \u101d\u1004\u1039\u1031\u101b\u102c\u1000\u1039 \u1016\u1010\u1039\u101b\u1088\u108f\u102d\u102f\u1004\u1039\u1015\u102b\u101e\u100a\u1039\u104b";
                            playerController = new PlayerController(bookByAuthorActivity, true,
                                    bookByAuthorActivity.getResources().getString(android.R.string.ok), new TaggedCallback(22));
                        }
                        // This text is localized here, while the server message in the 2 and 9
                        // branches was localized when it was read.
                        playerController.showDialog(AppUtils.localize(bookByAuthorActivity.userSession, text));
                    }
                    return;
                }
            default:
                {
                    // Any type other than 0 must be attached to a source of List values, or this
                    // cast throws.
                    List list = (List) obj;
                    int flag = BookByAuthorActivity.DEFAULT_FLAG2;
                    if (list != null) {
                        F_2 progressHelper = bookByAuthorActivity.loadingDialog2;
                        if (progressHelper != null) {
                            progressHelper.C();
                        }
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bookByAuthorActivity.binding.swipeRefresh;
                        // onRefresh leaves the spinner running when it sends a request, so it is
                        // stopped here once the data arrives.
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // The activity and the adapter share the same list instance, and
                        // notifyDataSetChanged redraws every row because no per-item changes are
                        // computed.
                        bookByAuthorActivity.books = list;
                        ItemAdapter itemAdapter = bookByAuthorActivity.bookAdapter;
                        itemAdapter.items = list;
                        itemAdapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }
}

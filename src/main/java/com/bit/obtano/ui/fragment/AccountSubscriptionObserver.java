/*
 * Reacts to subscription results delivered through an Observer, with the constructor index picking
 * one of three handlers. Indexes 0 and 1 take a DirectSubscriptionInfo, write its status, package
 * and expiry into the fragment's shared preferences, and then call updateSubscriptionVisibility.
 * Index 1 also dismisses the progress helper and routes the user onward according to the status.
 * Any other index takes a BaseResponse, resets the stored subscription when it reports success,
 * and shows the localized message in a dialog. A null value is ignored by every branch, so nothing
 * is stored or shown.
 */
package com.bit.obtano.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.media.session.F_2;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Observer;

import app.ui.PlayerController;
import app.core.AppUtils;
import util.PrefsHelper;
import com.bit.obtano.model.response.BaseResponse;
import com.bit.obtano.model.response.DirectSubscriptionInfo;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;
import com.bit.obtano.ui.activity.DismissDialogListener;

public final class AccountSubscriptionObserver implements Observer {
   public final int index;
   public final AccountFragment fragment;

   public AccountSubscriptionObserver(AccountFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object o) {
      switch (index) {
         case 0: {
            // This handler does no navigation; it only hides the progress bar and updates the
            // stored subscription values.
            DirectSubscriptionInfo info = (DirectSubscriptionInfo) o;
            AccountFragment fragment = this.fragment;
            if (info != null) {
               ((ContentLoadingProgressBar) fragment.binding.progressBar).hide();
               int status = info.getStatus();
               String expiredDate = info.getExpiredDate();
               String subscriptionPackage = info.getSubscriptionPackage();
               // The status is stored as received, even when it is outside 1 and 2; for example,
               // status 3 is stored as 3 while package and expiry become empty.
               PrefsHelper.putInt(fragment.preferences, "subscription_status", status);
               // Package and expiry are only kept for active (1) or expired (2) subscriptions
               fragment.preferences.edit().putString("subscription_package", status != 1 && status != 2 ? "" : subscriptionPackage).apply();
               fragment.preferences.edit().putString("subscription_expired_date", status != 1 && status != 2 ? "" : expiredDate).apply();
               // apply() updates the in-memory preferences at once, so this call runs after all
               // three new values are visible to readers of the same preferences.
               fragment.updateSubscriptionVisibility();
            }
            return;
         }
         // Besides storing the values, this handler decides where the user goes next based on the
         // returned status.
         case 1: {
            DirectSubscriptionInfo info = (DirectSubscriptionInfo) o;
            AccountFragment fragment = this.fragment;
            if (info != null) {
               // The progress helper may not exist yet, so it is null-checked before use.
               F_2 progressHelper = fragment.progressHelper;
               if (progressHelper != null) {
                  progressHelper.C();
               }
               int status = info.getStatus();
               info.getMessage();
               int verified = info.getVerified();
               String expiredDate = info.getExpiredDate();
               String subscriptionPackage = info.getSubscriptionPackage();
               // Status 1 stores package and expiry, then opens the subscription detail. Status 2
               // stores them and starts BookSubscriptionActivity. Status 3 clears both and opens
               // the detail. Any other status stores that status, clears both and starts
               // BookSubscriptionActivity.
               if (status != 1) {
                  Intent intent;
                  if (status != 2) {
                     // For status 3, this blanked local is the value written as the stored expiry.
                     expiredDate = "";
                     if (status == 3) {
                        PrefsHelper.putInt(fragment.preferences, "subscription_status", 3);
                        PrefsHelper.putString(fragment.preferences, "subscription_package", "");
                        fragment.preferences.edit().putString("subscription_expired_date", expiredDate).apply();
                        fragment.openSubscriptionDetail();
                     } else {
                        PrefsHelper.putInt(fragment.preferences, "subscription_status", status);
                        PrefsHelper.putString(fragment.preferences, "subscription_package", "");
                        PrefsHelper.putString(fragment.preferences, "subscription_expired_date", "");
                        if (verified == 1) {
                           fragment.preferences.getString("verified_number", "");
                        }
                        intent = new Intent(fragment.getContext(), BookSubscriptionActivity.class);
                        fragment.startActivity(intent);
                     }
                  } else {
                     PrefsHelper.putInt(fragment.preferences, "subscription_status", 2);
                     PrefsHelper.putString(fragment.preferences, "subscription_package", subscriptionPackage);
                     fragment.preferences.edit().putString("subscription_expired_date", expiredDate).apply();
                     intent = new Intent(fragment.getContext(), BookSubscriptionActivity.class);
                     fragment.startActivity(intent);
                  }
               } else {
                  PrefsHelper.putInt(fragment.preferences, "subscription_status", 1);
                  PrefsHelper.putString(fragment.preferences, "subscription_package", subscriptionPackage);
                  fragment.preferences.edit().putString("subscription_expired_date", expiredDate).apply();
                  fragment.openSubscriptionDetail();
               }
               // Runs after every status branch, including the ones that have already started
               // another activity.
               fragment.updateSubscriptionVisibility();
            }
            return;
         }
         // Any index other than 0 and 1 expects a BaseResponse, so a different payload type fails
         // the cast here.
         default: {
            BaseResponse response = (BaseResponse) o;
            AccountFragment fragment = this.fragment;
            if (response != null) {
               F_2 progressHelper = fragment.progressHelper;
               if (progressHelper != null) {
                  progressHelper.C();
               }
               int status = response.getStatus();
               // The message is localized through the session preferences before any status check,
               // so it is shown whatever the status.
               String message = AppUtils.localize(fragment.sessionPrefs, response.getMessage());
               // Only status 1 changes stored state. A stored status of 3 becomes 0, and any other
               // stored status (a missing key reads as 0) becomes 2; in both cases package and
               // expiry are cleared.
               if (status == 1) {
                  SharedPreferences preferences = fragment.preferences;
                  int newStatus = 0;
                  SharedPreferences target;
                  if (preferences.getInt("subscription_status", 0) == 3) {
                     target = fragment.preferences;
                  } else {
                     target = fragment.preferences;
                     newStatus = 2;
                  }
                  PrefsHelper.putInt(target, "subscription_status", newStatus);
                  PrefsHelper.putString(fragment.preferences, "subscription_package", "");
                  PrefsHelper.putString(fragment.preferences, "subscription_expired_date", "");
                  fragment.updateSubscriptionVisibility();
               }
               // The dialog appears for success and failure alike, with the platform OK string as
               // its button label.
               new PlayerController(fragment.getContext(), true, fragment.getResources().getString(android.R.string.ok),
                       new DismissDialogListener(5)).showDialog(message);
            }
            return;
         }
      }
   }
}

/*
 * Handles clicks on the account screen, with the index given at construction choosing the action.
 * Index 0 navigates to a destination chosen from the fragment's session preferences. Index 1 asks
 * the fragment to refresh its subscription, and any other index opens the unsubscribe dialog.
 */
package com.bit.obtano.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.HashMap;

public final class AccountClickListener implements View.OnClickListener {
   public final int index;
   public final AccountFragment fragment;

   public AccountClickListener(AccountFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (index) {
         case 0: {
            AccountFragment fragment = this.fragment;
            // A profile id of 0 counts as no profile, so the click goes to a separate destination
            // with no arguments and skips the profile_type check.
            if (fragment.sessionPrefs.getProfileId() == 0) {
               Navigation.findNavController(view).navigate(2131362261, null, null);
            } else {
               // Only a stored profile_type exactly equal to "author" selects the author branch; a
               // missing key yields the empty default and falls to the other destination.
               boolean isAuthor = fragment.sessionPrefs.appPrefs.getString("profile_type", "").equals("author");
               NavController navController = Navigation.findNavController(view);
               Bundle bundle;
               int destination;
               if (isAuthor) {
                  int profileId = fragment.sessionPrefs.getProfileId();
                  // Both keys are put into the map just before the copy, so the bundle always
                  // receives profile_id set to the current id and author_id set to 0.
                  HashMap map = new HashMap();
                  map.put("profile_id", profileId);
                  map.put("author_id", 0);
                  bundle = new Bundle();
                  if (map.containsKey("profile_id")) {
                     bundle.putInt("profile_id", (Integer) map.get("profile_id"));
                  }
                  if (map.containsKey("author_id")) {
                     bundle.putInt("author_id", (Integer) map.get("author_id"));
                  }
                  destination = 2131361919;
               } else {
                  bundle = new Bundle();
                  destination = 2131361920;
               }
               navController.navigate(destination, bundle, null);
            }
            return;
         }
         case 1:
            fragment.refreshSubscription();
            return;
         // Every index other than 0 and 1 lands here, so an unexpected index still shows the
         // unsubscribe dialog.
         default:
            fragment.showUnsubscribeDialog();
            return;
      }
   }
}

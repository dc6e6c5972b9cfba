/*
 * Handles two rent-screen clicks chosen by the constructor index. Index 0 opens an OptionsDialog
 * whose listener is a FragmentViewCallback for the same fragment and view. Any other index
 * compares the action text with a localized resource string. On a match it shows an offline
 * dialog, or a progress dialog followed by an account request observed by RentObserver. Otherwise
 * it navigates to a fixed destination.
 */
package com.bit.obtano.ui.fragment;

import app.review.ui.DismissListener;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import E0.OptionsDialog;
import app.ui.PlayerController;
import app.core.AppUtils;
import app.core.SessionPrefs;
import com.bit.obtano.model.request.AccountRequest;

public final class RentFragmentClickListener implements View.OnClickListener {
   public final int index;
   public final RentFragment fragment;

   public RentFragmentClickListener(RentFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (index) {
         case 0: {
            RentFragment fragment = this.fragment;
            Context context = fragment.getContext();
            SessionPrefs session = fragment.repository;
            ContextWrapper contextWrapper = (ContextWrapper) context;
            OptionsDialog dialog = new OptionsDialog(contextWrapper, session);
            // The listener is attached before show() so the callback is in place when the user
            // makes a choice.
            dialog.listener = new FragmentViewCallback(fragment, view, 6);
            dialog.show();
            return;
         }
         default: {
            RentFragment fragment = this.fragment;
            // The label currently displayed decides the action, so the same button either requests
            // the account or navigates.
            if (((TextView) fragment.binding.actionText).getText().equals(AppUtils.localize(fragment.repository, fragment.getResources().getString(2132017712)))) {
               // No request is made offline; a localized message is shown in a dialog instead.
               if (!AppUtils.isNetworkConnected()) {
                  Context context = fragment.getContext();
                  String string = fragment.getResources().getString(android.R.string.ok);
                  DismissListener listener = new DismissListener(19);
                  new PlayerController(context, true, string, listener).showDialog(AppUtils.localize(fragment.repository, fragment.getResources().getString(2132017252)));
               } else {
                  // The progress dialog is created once and reused on later clicks.
                  if (fragment.progressDialog == null) {
                     Context context = fragment.getContext();
                     SessionPrefs session = fragment.repository;
                     fragment.progressDialog = new F_2(context, session);
                  }
                  fragment.progressDialog.W(fragment.getResources().getString(2132017256), true);
                  Context context = fragment.getContext();
                  SharedPreferences preferences = fragment.preferences;
                  AccountRequest request = new AccountRequest(context, preferences);
                  // The request's result is observed with the view lifecycle owner, so delivery to
                  // RentObserver stops when the fragment's view is destroyed.
                  fragment.viewModel.requestAccount(request).observe(fragment.getViewLifecycleOwner(), new RentObserver(fragment, 0));
               }
            } else {
               // Any other label navigates with an empty bundle.
               Navigation.findNavController(view).navigate(2131361984, new Bundle(), null);
            }
            return;
         }
      }
   }
}

/*
 * Reacts to ChooseLoginActivity's live data in one of two ways, chosen by kind. Kind 0 receives a
 * UserProfile2 login result, writes the profile into the activity's preferences and moves on to
 * MainActivity. Any other kind receives a PhoneStatusResponse and either opens phone login or
 * continues the login with the phone number as the account id. Both branches return at once on a
 * null value.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.bit.obtano.model.response.PhoneStatusResponse;
import com.bit.obtano.model.response.UserProfile2;

import org.json.JSONException;
import org.json.JSONObject;

/** {@link ChooseLoginActivity}'s two {@code Observer}s. */
public final class ChooseLoginActivityObserver implements Observer {
  /**
   * Selects the branch in onChanged: 0 for profile results, and any other value for phone-status
   * results.
   */
  public final int kind;
  public final ChooseLoginActivity activity;

  public ChooseLoginActivityObserver(ChooseLoginActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object data) {
    switch (kind) {
      case 0: {
        UserProfile2 response = (UserProfile2) data;
        if (response == null) {
          return;
        }
        if (activity.progressDialogHelper != null) {
          activity.progressDialogHelper.C();
        }
        if (response.getResult() == 1) {
          String email = response.getEmail();
          String referCode = response.getReferCode();
          String phoneNumber = response.getPhoneNumber();
          String operator = response.getOperator();
          int verifyStatus = response.getVerifyStatus();
          int linked = response.getLinked();
          // The operator arrives as a string. A null or non-numeric value such as "abc" makes
          // parseInt throw NumberFormatException, which leaves operatorId at 0, and 0 is what gets
          // stored.
          int operatorId = 0;
          try {
            operatorId = Integer.parseInt(operator);
          } catch (NumberFormatException nfe) {
            // Do nothing; operatorId stays 0.
          }
          SharedPreferences.Editor editor = activity.preferences.edit();
          editor.putInt("login_type", 1);
          editor.putString("refer_code", referCode);
          editor.putString("verified_number", phoneNumber);
          editor.putInt("operator", operatorId);
          editor.putInt("verify_status", verifyStatus);
          // getProfile() is dereferenced here with no null check, so a result of 1 needs a profile
          // to be present.
          editor.putInt("profile_id", response.getProfile().getProfileId());
          editor.putString("profile_name", response.getProfile().getName());
          editor.putString("profile_thumb", response.getProfile().getThumb());
          editor.putString("profile_type", response.getProfile().getProfileType());
          // author_id is written only for the "author" profile type; for other types any value
          // stored earlier is left as it is.
          if (response.getProfile().getProfileType().equals("author")) {
            editor.putInt("author_id", response.getProfile().getAuthorId());
          }
          // Only linked == 1 stores wz_email; otherwise "linked" becomes false and any earlier
          // wz_email stays in the preferences.
          if (linked == 1) {
            editor.putBoolean("linked", true);
            editor.putString("wz_email", email);
          } else {
            editor.putBoolean("linked", false);
          }
          // commit() writes synchronously and reports success. Navigation to MainActivity happens
          // only when both this write and setLoginCompleted(true) succeed; otherwise the activity
          // stays open.
          if (editor.commit()) {
            if (activity.userSession.setLoginCompleted(true)) {
              activity.startActivity(new Intent(activity, MainActivity.class));
              activity.finish();
            }
          }
        }
        break;
      }
      default: {
        PhoneStatusResponse response = (PhoneStatusResponse) data;
        if (response == null) {
          return;
        }
        if (activity.progressDialogHelper != null) {
          activity.progressDialogHelper.C();
        }
        // Status 0 opens PhoneLoginActivity for a result with request code 4. Status 1 builds an
        // account object of type "phone" for handleFacebookProfile. Any other status does nothing
        // more.
        switch (response.getStatus()) {
          case 0:
            activity.startActivityForResult(new Intent(activity, PhoneLoginActivity.class), 4);
            break;
          case 1:
            JSONObject objectResponse = new JSONObject();
            try {
              objectResponse.put("id", response.getPhoneNumber());
              objectResponse.put("account_type", "phone");
            } catch (JSONException e) {
              e.printStackTrace();
            }
            activity.handleFacebookProfile(objectResponse);
            break;
        }
        break;
      }
    }
  }

}

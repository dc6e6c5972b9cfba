/*
 * Keeps each gated control's enabled state and background in step with the checkbox: checked gives
 * the orange background, unchecked gives custom_button1. host is stored as AppCompatActivity and
 * cast in onCheckedChanged, so kind must match the activity actually passed, or the cast throws
 * ClassCastException.
 */
package com.bit.obtano.ui.activity;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.bit.obtano.R;
import com.facebook.login.widget.LoginButton;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Enables or disables the dependent controls when a "terms" checkbox is toggled. kind 0 =
 * ChooseLogin (Facebook button and both text buttons); any other kind = Register (policy text).
 */
public final class TermsCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  public final AppCompatActivity host;

  public TermsCheckListener(AppCompatActivity activity, int kind) {
    this.kind = kind;
    this.host = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton cb, boolean checked) {
    switch (kind) {
      case 0: {
        // For kind 0 the Facebook button only toggles its enabled state, while both text buttons
        // also swap backgrounds; each drawable is fetched again on every toggle.
        ChooseLoginActivity activity = (ChooseLoginActivity) host;
        ((LoginButton) activity.binding.facebookLoginButton).setEnabled(checked);
        ((TextView) activity.binding.registerButton).setEnabled(checked);
        ((TextView) activity.binding.privacyText).setEnabled(checked);
        ((TextView) activity.binding.registerButton).setBackground(checked ? activity.getResources().getDrawable(R.drawable.custom_button_orange_background) : activity.getResources().getDrawable(R.drawable.custom_button1_background));
        ((TextView) activity.binding.privacyText).setBackground(checked ? activity.getResources().getDrawable(R.drawable.custom_button_orange_background) : activity.getResources().getDrawable(R.drawable.custom_button1_background));
        break;
      }
      default: {
        RegisterActivity activity = (RegisterActivity) host;
        // Only policyText changes. For example, unchecking leaves it disabled with the
        // custom_button1 background until the box is checked again.
        if (checked) {
          ((TextView) activity.binding.policyText).setBackground(activity.getResources().getDrawable(R.drawable.custom_button_orange_background));
          ((TextView) activity.binding.policyText).setEnabled(true);
        } else {
          ((TextView) activity.binding.policyText).setBackground(activity.getResources().getDrawable(R.drawable.custom_button1_background));
          ((TextView) activity.binding.policyText).setEnabled(false);
        }
        break;
      }
    }
  }

}

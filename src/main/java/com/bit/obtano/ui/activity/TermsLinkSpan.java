/*
 * Makes a span of text open PolicyActivity with a fixed terms url as the "url" extra. Both kinds
 * build the same intent and differ only in how host is cast, so a kind that does not match the
 * activity throws ClassCastException on click.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/** Opens the terms page. kind 0 = ChooseLogin; any other kind = Register. */
public final class TermsLinkSpan extends ClickableSpan {
  public final int kind;
  public final AppCompatActivity host;

  public TermsLinkSpan(AppCompatActivity activity, int kind) {
    this.kind = kind;
    this.host = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        ChooseLoginActivity activity = (ChooseLoginActivity) host;
        Intent intent = new Intent(activity, PolicyActivity.class);
        intent.putExtra("url", "https://app.example/terms_and_conditions");
        activity.startActivity(intent);
        break;
      }
      default: {
        RegisterActivity activity = (RegisterActivity) host;
        Intent intent = new Intent(activity, PolicyActivity.class);
        intent.putExtra("url", "https://app.example/terms_and_conditions");
        activity.startActivity(intent);
        break;
      }
    }
  }

  /**
   * Both branches defer to ClickableSpan's default, which draws the span underlined in the link
   * colour.
   */
  @Override
  public final void updateDrawState(TextPaint ds) {
    switch (kind) {
      case 0:
        super.updateDrawState(ds);
        break;
      default:
        super.updateDrawState(ds);
        break;
    }
  }
}

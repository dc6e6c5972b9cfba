/*
 * Clears input errors as the user types, for two kinds of host chosen by kind. Kind 0 targets a
 * VipDiamondActivity's payment input, and any other kind targets an EditTextBinder's edit text.
 * Only afterTextChanged does any work; the other two callbacks are empty.
 */
package com.bit.obtano.ui.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.bit.obtano.R;

import app.core.AppUtils;
import app.ui.EditTextBinder;
import com.bit.wunzin.ui.activity.VipDiamondActivity;

public final class TextChangeWatcher implements android.text.TextWatcher{
   public final int kind;
      public final Object target;

      public TextChangeWatcher(int kind, Object target) {
          this.kind = kind;
         this. target = target;
      }

      @Override
      public final void afterTextChanged(Editable editText) {
         switch (kind){
             case 0:
                 // Kind 0 clears the payment error only when text is present, but resets the hint
                 // to the localized select_payment string after every change.
                 boolean isNotEmpty = !TextUtils.isEmpty(editText);
                 if (isNotEmpty) {
                     ((VipDiamondActivity) target).binding.paymentInput.setError(null);
                 }
                  ((VipDiamondActivity) target).binding.paymentInput.setHint(AppUtils.localize(((VipDiamondActivity) target).userSession, ((VipDiamondActivity) target).getResources().getString(R.string.select_payment)));
               break;
            default:
               // For the dialog binding, an empty field keeps any error it already has.
               if (!TextUtils.isEmpty(editText)) {
                  ((EditTextBinder) target).editText.setError(null);
               }

         }

      }

      @Override
      public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
         switch (kind){
             case 0:
                 break;
             default:
         }

      }

      @Override
      public final void onTextChanged(CharSequence s, int start, int before, int count) {
         switch (kind) {
            case 0:
               break;
             default:
         }
      }
}

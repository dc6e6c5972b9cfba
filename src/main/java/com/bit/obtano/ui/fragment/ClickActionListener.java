/*
 * One click listener serving two screens, with the constructor index deciding how target and extra
 * are read. Index 0 copies a string to the clipboard for an AccountFragment and confirms with a
 * toast. Any other index dismisses a snackbar and reloads an UnPublishedPostFragment's posts.
 */
package com.bit.obtano.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import app.ui.click.AppSnackbar;
import app.ui.click.BaseSnackbar;
import fragments.BaseFragment;
import com.bit.obtano.App;

public final class ClickActionListener implements View.OnClickListener {
   public final int index;
   public final Object target;
   public final Object extra;

   public ClickActionListener(Object target, int index, Object extra) {
      this.index = index;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      switch (index) {
         case 0: {
            // Index 0 requires target to be an AccountFragment and extra a String; other types
            // fail the casts.
            BaseFragment fragment = (AccountFragment) this.target;
            ((ClipboardManager) App.instance.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("digital id", (String) extra));
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.requireContext(), "Copied", 0).show();
            return;
         }
         default: {
            // Here target must be an AppSnackbar and extra the UnPublishedPostFragment; the
            // snackbar is dismissed before the posts reload.
            BaseSnackbar snackbar = (AppSnackbar) this.target;
            UnPublishedPostFragment fragment = (UnPublishedPostFragment) extra;
            snackbar.dispatchDismiss(3);
            fragment.loadPosts(0, 0, 0, "", "");
            return;
         }
      }
   }
}

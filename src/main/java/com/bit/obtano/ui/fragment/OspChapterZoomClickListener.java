/*
 * Handles the chapter reader's text-size and scroll-button clicks, with behaviour chosen by the
 * constructor index. Indices 0 and 1 step the fragment's fontSize up or down by one within 14 to
 * 20. They apply the new size to the content view and pass the stored detail text to it again.
 * Index 2 toggles the top and bottom scroll buttons together, and any other index only hides them.
 */
package com.bit.obtano.ui.fragment;

import android.view.View;

import com.chinalwb.are.render.AreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class OspChapterZoomClickListener implements View.OnClickListener {
   public final int index;
   public final OspChapterFragment fragment;

   public OspChapterZoomClickListener(OspChapterFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (index) {
         case 0: {
            OspChapterFragment fragment = this.fragment;
            float size = fragment.fontSize;
            // The bound is checked on the value before the step, so 19 becomes 20 and a click at
            // 20 changes nothing.
            if (size < 20.0F) {
               fragment.fontSize = size + 1.0F;
               ((AreTextView) fragment.getBinding().contentText).setTextSize(fragment.fontSize);
               ((AreTextView) fragment.getBinding().contentText).n(fragment.detailText);
            }
            return;
         }
         case 1: {
            OspChapterFragment fragment = this.fragment;
            float size = fragment.fontSize;
            // Likewise, 15 becomes 14 and a click at 14 leaves the size unchanged.
            if (size > 14.0F) {
               fragment.fontSize = size + -1.0F;
               ((AreTextView) fragment.getBinding().contentText).setTextSize(fragment.fontSize);
               ((AreTextView) fragment.getBinding().contentText).n(fragment.detailText);
            }
            return;
         }
         // Both buttons are shown only when neither is visible; if just one is showing, the click
         // hides both, which brings them back in step.
         case 2: {
            OspChapterFragment fragment = this.fragment;
            // Toggle both scroll buttons together
            if (!((FloatingActionButton) fragment.getBinding().fabTop).isShown() && !((FloatingActionButton) fragment.getBinding().fabBottom).isShown()) {
               ((FloatingActionButton) fragment.getBinding().fabTop).show();
               ((FloatingActionButton) fragment.getBinding().fabBottom).show();
            } else {
               ((FloatingActionButton) fragment.getBinding().fabTop).hide();
               ((FloatingActionButton) fragment.getBinding().fabBottom).hide();
            }
            return;
         }
         // Hides both buttons when either is visible and does nothing when both are already
         // hidden.
         default: {
            OspChapterFragment fragment = this.fragment;
            if (((FloatingActionButton) fragment.getBinding().fabTop).isShown() || ((FloatingActionButton) fragment.getBinding().fabBottom).isShown()) {
               ((FloatingActionButton) fragment.getBinding().fabTop).hide();
               ((FloatingActionButton) fragment.getBinding().fabBottom).hide();
            }
            return;
         }
      }
   }
}

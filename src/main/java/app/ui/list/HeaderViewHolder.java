/*
 * Holds one section header row of a SectionAdapter and binds its child views by hand into a
 * ChapterBinding. The constructor looks up each required child by resource ID in a fixed order and
 * stops at the first one missing. Only when all are found does it build the binding and return. A
 * missing child throws NullPointerException naming that view's resource. A layout lacking any of
 * these views therefore fails when the holder is created, not later when it is bound.
 */
package app.ui.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.databinding.ChapterBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

  /**
   * Set only on the successful path of the constructor, so every holder that exists has all these
   * views.
   */
  public final ChapterBinding binding;
  /**
   * The adapter that owns this holder.
   */
  public final SectionAdapter owner;

  public HeaderViewHolder(SectionAdapter owner, View view) {
    super(view);
    this.owner = owner;
    // viewId is reassigned before each lookup so that, on failure, it still holds the ID of the
    // view that was missing.
    int viewId = 2131362054;
    final RelativeLayout button1 = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
    if (button1 != null) {
      viewId = 2131362116;
      final MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
      if (button2 != null) {
        viewId = 2131362121;
        final MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
        if (button3 != null) {
          viewId = 2131362156;
          final MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
          if (button4 != null) {
            viewId = 2131362190;
            final ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (constraint != null) {
              viewId = 2131362572;
              final AppCompatImageView imgHeader = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
              if (imgHeader != null) {
                viewId = 2131362628;
                // This child is checked for presence only and is not passed to the binding.
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, viewId) != null) {
                  viewId = 2131362904;
                  final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                  if (recyclerView != null) {
                    viewId = 2131363112;
                    final AppCompatTextView tvTitleHeader = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                    if (tvTitleHeader != null) {
                      viewId = 2131363113;
                      final AppCompatTextView tvCategory = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                      if (tvCategory != null) {
                        viewId = 2131363181;
                        final TextView tvViewAll = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (tvViewAll != null) {
                          // The root itself must be a RelativeLayout, or this cast throws
                          // ClassCastException.
                          final RelativeLayout layout = (RelativeLayout) view;
                          this.binding = new ChapterBinding(layout, button1, button2, button3, button4, constraint, imgHeader, recyclerView, tvTitleHeader, tvCategory, tvViewAll);
                          return;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the failing ID into a
    // readable resource name for the message.
    final String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

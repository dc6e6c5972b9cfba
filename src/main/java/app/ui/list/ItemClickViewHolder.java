/*
 * Row holder that, once registered as a click listener, forwards clicks to callback with the row's
 * adapter position. binding and callback are public fields the creator fills. callback must be set
 * before the first click, and clicks while the row has no position are dropped.
 */
package app.ui.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconLabelBinding;
import listener.ItemClickListener;

public final class ItemClickViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  public IconLabelBinding binding;
  public ItemClickListener callback;

  @Override
  public void onClick(final View v) {
    // -1 is the no-position value a row reports while it is outside the adapter's current data.
    if (v != null && getAdapterPosition() != -1) {
      callback.onItemClick(getAdapterPosition());
    }
  }

  public ItemClickViewHolder(@NonNull View itemView) {
    super(itemView);
  }

}

/*
 * Row holder for PostListAdapter that binds its icon-and-label views once and routes row clicks to
 * a ClickHandler of kind 0. The handler holds the callback, the adapter and this holder, and finds
 * the item at click time from the holder's current position.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconLabelBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostViewHolder extends RecyclerView.ViewHolder {

  public final PostListAdapter adapter;
  public final IconLabelBinding binding;

  public PostViewHolder(final PostListAdapter adapter,
      final View itemView, final Function1 itemClickListener) {
    super(itemView);
    // Rejects a null callback at construction rather than at the first click.
    Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
    this.adapter = adapter;
    final IconLabelBinding binding = IconLabelBinding.bind(itemView);
    this.binding = binding;
    final ClickHandler itemClickListener2 = new ClickHandler(itemClickListener,
        adapter, this, 0);
    itemView.setOnClickListener(itemClickListener2);
  }
}

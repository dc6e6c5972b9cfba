/*
 * Holds one image cell's view binding, built once from the inflated view, and the owning
 * PostAdapter whose settings binding reads.
 */
package app.social.handlers;

import app.databinding.ItemPostBinding;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class PostViewHolder extends RecyclerView.ViewHolder {
   public final PostAdapter adapter;
   public final ItemPostBinding binding;

   public PostViewHolder(PostAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.binding = ItemPostBinding.bind(view);
   }
}

/*
 * List adapter that shows a post's thumbnails as cards and loads each image link into the card
 * with Glide. In grid mode the image height depends on how many thumbnails the post has: one or
 * two get a fixed 400dp height, and above five the last cell carries a "+N" overlay for the images
 * not shown. In other modes the image height wraps its content. Taps go through an
 * ActionClickListener that holds this adapter and the bound position.
 */
package app.social.handlers;

import app.databinding.ItemPostBinding;

import app.social.Post;
import app.social.Thumb;

import app.ui.list.ActionClickListener;


import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public final class PostAdapter extends app.gallery.GalleryAdapter<Thumb, PostViewHolder> {
   /**
    * Backing list shared with the gallery base class; the constructor stores this same instance in
    * images.
    */
   public final ArrayList items;
   /**
    * Set by the screen after construction and read on every bind, so a later change takes effect
    * from the next bind.
    */
   public Function3 onGridChanged;
   public final Post post;
   public final String viewType;

   public PostAdapter(String viewType, Post post) {
      super(PostDiffCallback.INSTANCE);
      Intrinsics.checkNotNullParameter(viewType, "viewType");
      Intrinsics.checkNotNullParameter(post, "post");
      this.viewType = viewType;
      this.post = post;
      this.items = new ArrayList();
      // The gallery fields the image click reads: the same list and view type.
      this.images = this.items;
      this.label = viewType;
   }

   @Override
   public final void onBindViewHolder(PostViewHolder holder, int position) {
      PostViewHolder viewHolder = (PostViewHolder)holder;
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      Thumb thumb = (Thumb)item;
      PostAdapter adapter = viewHolder.adapter;
      ItemPostBinding binding = viewHolder.binding;
      View itemView = viewHolder.itemView;
      boolean isGrid = Intrinsics.areEqual(adapter.viewType, "grid");
      sizing: {
         if(isGrid) {
            Post post = adapter.post;
            List thumbs = post.getThumbList();
            int count;
            if(thumbs != null) {
               count = thumbs.size();
            } else {
               count = 0;
            }

            // The thumbnail count is reread from the post at each check, and a null list counts as
            // zero. Counts of 1 or 2 fall through to the fixed height; every other count takes
            // this branch and keeps the layout's own height.
            if(count != 1) {
               thumbs = post.getThumbList();
               if(thumbs != null) {
                  count = thumbs.size();
               } else {
                  count = 0;
               }

               if(count != 2) {
                  thumbs = post.getThumbList();
                  if(thumbs != null) {
                     count = thumbs.size();
                  } else {
                     count = 0;
                  }

                  // Example: a post has 8 thumbnails and 5 items are shown. Position 4 is the last
                  // cell and reads "+3", from 8 − (4 + 1).
                  if(count > 5) {
                     // the last cell shows how many more images the post has
                     if(position == adapter.getItemCount() - 1) {
                        ((RelativeLayout)binding.moreOverlay).setVisibility(0);
                        StringBuilder moreText = new StringBuilder("+");
                        thumbs = post.getThumbList();
                        int total = 0;
                        if(thumbs != null) {
                           total = thumbs.size();
                        }

                        moreText.append(total - (position + 1));
                        String text = moreText.toString();
                        TextView moreCount = (TextView)binding.moreCountText;
                        moreCount.setText(text);
                     }
                  } else {
                     ((RelativeLayout)binding.moreOverlay).setVisibility(8);
                  }

                  break sizing;
               }
            }

            // one or two images get a fixed 400dp height
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Density converts dp to pixels, so at density 2.0 the height is 800 pixels.
            int height = (int)(context.getResources().getDisplayMetrics().density * (float)400);
            android.view.ViewGroup.LayoutParams params = ((ImageView)binding.thumbnail).getLayoutParams();
            params.height = height;
            ((ImageView)binding.thumbnail).setLayoutParams(params);
         } else {
            android.view.ViewGroup.LayoutParams params = ((ImageView)binding.thumbnail).getLayoutParams();
            // -2 is WRAP_CONTENT, so outside grid mode each image takes its natural height.
            params.height = -2;
            ((ImageView)binding.thumbnail).setLayoutParams(params);
         }
      }

      com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(itemView.getContext()).load(thumb.getLinkValue());
      // The same drawable serves as the placeholder while loading and as the fallback on error.
      // DiskCacheStrategy.ALL caches both the original and the transformed image.
      request.centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(2131231359).error(2131231359).into((ImageView)binding.thumbnail);
      // The position is captured at bind time. The listener keeps it until the cell is bound
      // again.
      // The image click calls the callback the screen set on this adapter.
      adapter.onImageClick = adapter.onGridChanged;
      ActionClickListener listener = new ActionClickListener(adapter, position, 3);
      ((MaterialCardView)binding.cardView).setOnClickListener(listener);
   }

   @Override
   public final PostViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the item view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558641, parent, false);
      Intrinsics.checkNotNull(view);
      return new PostViewHolder(this, view);
   }
}

/*
 * DiffUtil callback for Thumb items, used as one shared instance. It treats two thumbnails as the
 * same item, and as having the same contents, exactly when their link values are equal. A changed
 * link therefore shows up as a removal plus an insertion.
 */
package app.social.handlers;

import app.social.Thumb;

import kotlin.jvm.internal.Intrinsics;

public final class PostDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
   public static final PostDiffCallback INSTANCE = new PostDiffCallback();

   private PostDiffCallback() {
   }

   @Override
   public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      Thumb oldItem = (Thumb)oldObject;
      Thumb newItem = (Thumb)newObject;
      return Intrinsics.areEqual(oldItem.getLinkValue(), newItem.getLinkValue());
   }

   @Override
   public final boolean areItemsTheSame(Object oldObject, Object newObject) {
      Thumb oldItem = (Thumb)oldObject;
      Thumb newItem = (Thumb)newObject;
      return Intrinsics.areEqual(oldItem.getLinkValue(), newItem.getLinkValue());
   }
}

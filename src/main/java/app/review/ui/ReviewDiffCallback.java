/*
 * Compares Reviews for ListAdapter: the same review id means the same row, and equal content text
 * means the row is unchanged.
 */
package app.review.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.review.model.Review;

public final class ReviewDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Review oldItem = (Review)obj;
        Review newItem = (Review)obj2;
        // Only content is compared, so a review whose rating or date changes while its text stays
        // the same is not rebound.
        return Intrinsics.areEqual(oldItem.getContent(), newItem.getContent());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Review oldItem = (Review)obj;
        Review newItem = (Review)obj2;
        return oldItem.getReviewId() == newItem.getReviewId();
    }
}

/*
 * Tells ListAdapter how to diff posts: the same postId means the same item, and equal content text
 * means it needs no redraw.
 */
package app.social.handlers;

import app.social.Post;

public final class PostDiffCallback2 extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final PostDiffCallback2 INSTANCE = new PostDiffCallback2();

    private PostDiffCallback2() {}

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Post oldPost = (Post) oldItem;
        Post newPost = (Post) newItem;
        return kotlin.jvm.internal.Intrinsics.areEqual(oldPost.getContentValue(), newPost.getContentValue());
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Post oldPost = (Post) oldItem;
        Post newPost = (Post) newItem;
        return oldPost.getPostId() == newPost.getPostId();
    }
}

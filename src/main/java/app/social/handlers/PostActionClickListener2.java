/*
 * Turns taps on a post row into calls on the adapter's callbacks, with actionType choosing the
 * action: 0 for the row body, 1 like, 2 dislike, anything else comment. Each tap looks the post up
 * by the holder's binding position at that moment, so one listener made when the row is created
 * serves every post later bound to it. Like and dislike run the outside callback first. Then, for
 * a nonzero profile id, they flip the post's own flag and count and ask the adapter to rebind the
 * row.
 */
package app.social.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.SessionPrefs;
import app.social.Post;

import com.bit.obtano.R;

public final class PostActionClickListener2 implements View.OnClickListener {
    /**
     * Set once per button by PostViewHolder2, which passes 0 to 3; any value but 0, 1 and 2 takes
     * the comment branch.
     */
    public final int actionType;
    public final PostAdapter2 adapter;
    public final PostViewHolder2 holder;

    public PostActionClickListener2(PostAdapter2 postAdapter, PostViewHolder2 postViewHolder, int actionType) {
        this.actionType = actionType;
        this.adapter = postAdapter;
        this.holder = postViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // A row being removed or not yet laid out has no position, and no post to act on.
        if (this.holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (this.actionType) {
            case 0:
                {
                    // The position is read again here instead of being kept, so after inserts or
                    // moves the tap still reaches the post now shown in this row.
                    Post item = (Post) this.adapter.itemAt(this.holder.getBindingAdapterPosition());
                    kotlin.jvm.functions.Function1 function1 = this.adapter.onItemClick;
                    // A callback left null makes the tap a no-op; a body tap does nothing else.
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return;
                }
            case 1:
                {
                    PostAdapter2 postAdapter2 = this.adapter;
                    PostViewHolder2 postViewHolder = this.holder;
                    Post item2 = (Post) postAdapter2.itemAt(postViewHolder.getBindingAdapterPosition());
                    kotlin.jvm.functions.Function1 function12 = postAdapter2.onLikeClick;
                    if (function12 != null) {
                        function12.invoke(item2);
                    }
                    SessionPrefs sessionPrefs = postAdapter2.prefUtil;
                    if (sessionPrefs != null) {
                        // With profile id 0 the callback has already run, but the row's tint,
                        // count and flag stay as they were.
                        if (sessionPrefs.getProfileId() != 0) {
                            // The branch reads the state from before the toggle below. A liked
                            // post with 4 likes gets colorBackground and 3 likes, and an unliked
                            // one with 4 gets colorSecondTextColor and 5. At 0 a liked post keeps
                            // 0, so the count never goes negative here.
                            if (item2.isLike()) {
                                postViewHolder.binding.btnLike.setIconTintResource(R.color.colorBackground);
                                if (item2.getLikeTotal() != 0) {
                                    item2.setLikeCount(item2.getLikeTotal() - 1);
                                }
                            } else {
                                postViewHolder.binding.btnLike.setIconTintResource(R.color.colorSecondTextColor);
                                item2.setLikeCount(item2.getLikeTotal() + 1);
                            }
                            // Toggled only after the counts, since the branch above depends on the
                            // old value.
                            item2.setIsLike(!item2.isLike());
                            // Rebinding just this row makes onBindViewHolder redraw the label,
                            // e.g. "3 Like", and the tint from the changed post. PostDiffCallback2
                            // compares only content text, so a diff would not catch this change.
                            postAdapter2.notifyItemRangeChanged(postViewHolder.getBindingAdapterPosition(), 1, null);
                            return;
                        }
                        return;
                    }
                    // Reached only when prefUtil was never assigned: this throws Kotlin's
                    // uninitialized-property exception, so the throw null after it does not run.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                    throw null;
                }
            case 2:
                {
                    PostAdapter2 postAdapter3 = this.adapter;
                    PostViewHolder2 postViewHolder2 = this.holder;
                    Post item3 = (Post) postAdapter3.itemAt(postViewHolder2.getBindingAdapterPosition());
                    kotlin.jvm.functions.Function1 function13 = postAdapter3.onDislikeClick;
                    if (function13 != null) {
                        function13.invoke(item3);
                    }
                    SessionPrefs sessionPrefs2 = postAdapter3.prefUtil;
                    if (sessionPrefs2 != null) {
                        if (sessionPrefs2.getProfileId() != 0) {
                            // Mirrors the like branch on the dislike flag, count and button.
                            if (item3.isDislike()) {
                                postViewHolder2.binding.btnDislike.setIconTintResource(R.color.colorBackground);
                                if (item3.getDislikeTotal() != 0) {
                                    item3.setDislikeCount(item3.getDislikeTotal() - 1);
                                }
                            } else {
                                postViewHolder2.binding.btnDislike.setIconTintResource(R.color.colorSecondTextColor);
                                item3.setDislikeCount(item3.getDislikeTotal() + 1);
                            }
                            item3.setIsDislike(!item3.isDislike());
                            postAdapter3.notifyItemRangeChanged(postViewHolder2.getBindingAdapterPosition(), 1, null);
                            return;
                        }
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                    throw null;
                }
            default:
                {
                    Post item4 = (Post) this.adapter.itemAt(this.holder.getBindingAdapterPosition());
                    kotlin.jvm.functions.Function1 function14 = this.adapter.onCommentClick;
                    if (function14 != null) {
                        function14.invoke(item4);
                    }
                    return;
                }
        }
    }
}

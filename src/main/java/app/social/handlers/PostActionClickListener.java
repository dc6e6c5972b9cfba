/*
 * Handles taps on the post detail screen's content text, like button and dislike button, with kind
 * choosing which one. Kind 0 switches the content text between the shortened see-more text and the
 * full content. Kinds 1 and 2 flip the post's like or dislike flag, change its total locally,
 * retint and relabel the button, then launch PostLikeAction or PostDislikeAction in the fragment's
 * lifecycle scope. The Post instance is the one SocialDetailStateObserver bound to the views, so
 * its flags and totals change in place and later taps see the new values.
 */
package app.social.handlers;

import android.text.SpannedString;
import android.view.View;

import com.bit.obtano.social.post.ui.SocialDetailFragment;

import java.util.Objects;

import app.databinding.FragmentSocialDetailBinding;
import app.databinding.SocialDetailPageBinding;
import app.social.Post;

public final class PostActionClickListener implements View.OnClickListener {
    // 0: toggles between short and full content, 1: like, 2: dislike
    public final int kind;
    public final SocialDetailFragment fragment;
    public final Post post;
    public final SocialDetailPageBinding binding;

    /**
     * Constructor for the content-text toggle, so kind is fixed at 0.
     */
    public PostActionClickListener(Post post, SocialDetailPageBinding binding, SocialDetailFragment fragment) {
        this.kind = 0;
        this.post = post;
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Constructor for the like (1) and dislike (2) buttons; any kind other than 0 or 1 reaches the
     * dislike branch.
     */
    public PostActionClickListener(SocialDetailFragment fragment, Post post, SocialDetailPageBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.post = post;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                boolean seeMore = post.isSeeMore();
                FragmentSocialDetailBinding content = (FragmentSocialDetailBinding) binding.content;
                // The text collapses only when the post has more text and the full content is
                // showing; in every other case the full content is set. Example: the first tap on
                // a see-more post shows the full text, and the second tap rebuilds the short text
                // through buildSeeMoreText.
                if (seeMore && Objects.equals(content.contentText.getText(), post.getContentValue())) {
                    SpannedString text = fragment.buildSeeMoreText(post.getShortContent());
                    content.contentText.setText(text);
                } else {
                    content.contentText.setText(post.getContentValue());
                }
                return;
            }
            case 1: {
                // A reaction needs both the fragment's isPaused flag, which the success state sets
                // from the createReactions value, and a nonzero profile id; otherwise only the
                // profile-required prompt appears and nothing changes.
                if (fragment.isPaused && fragment.getPrefUtil().getProfileId() != 0) {
                    boolean liked = post.isLike();
                    FragmentSocialDetailBinding content = (FragmentSocialDetailBinding) binding.content;
                    if (liked) {
                        content.likeButton.setIconTintResource(2131099802);
                        // The total never goes below zero: unliking a post whose total is already
                        // 0 leaves it at 0.
                        if (post.getLikeTotal() != 0) {
                            post.setLikeTotal(post.getLikeTotal() - 1);
                        }
                    } else {
                        content.likeButton.setIconTintResource(2131099712);
                        post.setLikeTotal(post.getLikeTotal() + 1);
                    }
                    // The flag is flipped only after the branch above has used the old value to
                    // choose the tint and the count direction.
                    post.setLike(!post.isLike());
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostLikeAction(fragment, null));
                    // The label shows the bare number, for example 4 after liking a post that had
                    // 3, without the " Like" suffix set when the post was first shown.
                    content.likeButton.setText(String.valueOf(post.getLikeTotal()));
                } else {
                    fragment.showProfileRequired();
                }
                return;
            }
            default: {
                // Same rules as the like branch, applied to the dislike flag and total; this
                // branch leaves the like flag and total untouched.
                if (fragment.isPaused && fragment.getPrefUtil().getProfileId() != 0) {
                    boolean disliked = post.isDislike();
                    FragmentSocialDetailBinding content = (FragmentSocialDetailBinding) binding.content;
                    if (disliked) {
                        content.dislikeButton.setIconTintResource(2131099802);
                        if (post.getDislikeTotal() != 0) {
                            post.setDislikeTotal(post.getDislikeTotal() - 1);
                        }
                    } else {
                        content.dislikeButton.setIconTintResource(2131099712);
                        post.setDislikeTotal(post.getDislikeTotal() + 1);
                    }
                    post.setDislike(!post.isDislike());
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostDislikeAction(fragment, null));
                    content.dislikeButton.setText(String.valueOf(post.getDislikeTotal()));
                } else {
                    fragment.showProfileRequired();
                }
                return;
            }
        }
    }
}

/*
 * Draws the post detail screen from each Resource state sent for the loaded post. Loading shows
 * the progress bar and hides the content and error views. Success fills the content and attaches
 * click listeners that all share one Post instance. Error shows the error layout. The success
 * branch also sets the fragment's isPaused and publishPost fields, which the click listeners read
 * later. Totals are labelled with words here (for example "3 Like"), while PostActionClickListener
 * later writes only the number.
 */
package app.social.handlers;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.post.ui.SocialDetailFragment;

import java.util.List;

import app.core.DateParser;
import app.databinding.FragmentSocialDetailBinding;
import app.databinding.LayoutErrorBinding;
import app.databinding.SocialDetailPageBinding;
import app.review.ui.ActionClickListener;
import app.social.Post;
import app.social.SocialDetailResponse;
import app.social.Thumb;
import app.ui.list.ClickHandler;

/**
 * Called as a one-argument function; invoke returns Unit for every state it handles.
 */
public final class SocialDetailStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SocialDetailFragment fragment;

    public SocialDetailStateObserver(SocialDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Resource state = (Resource) p;
        boolean z = state instanceof Resource.Loading;
        SocialDetailFragment it = fragment;
        if (z) {
            ((ProgressBar) it.getBinding().progressBar).setVisibility(0);
            ((FragmentSocialDetailBinding) it.getBinding().content).root.setVisibility(8);
            ((RelativeLayout) ((LayoutErrorBinding) it.getBinding().errorLayout).root).setVisibility(8);
        } else if (state instanceof Resource.Success) {
            // Ends a refresh started from SocialDetailCallbacks once the data arrives.
            if (((SwipeRefreshLayout) it.getBinding().swipeRefresh).isRefreshing()) {
                ((SwipeRefreshLayout) it.getBinding().swipeRefresh).setRefreshing(false);
            }
            Resource.Success success = (Resource.Success) state;
            // isPaused is true only when createReactions is 1. The like, dislike and comment taps
            // check it before acting.
            it.isPaused = ((SocialDetailResponse) success.component1()).getCreateReactionsValue() == 1;
            it.publishPost = ((SocialDetailResponse) success.component1()).getPostValue().getPublish();
            // The options button is shown only when manageAccess is 1.
            if (((SocialDetailResponse) success.component1()).getManageAccessValue() == 1) {
                ((FragmentSocialDetailBinding) it.getBinding().content).optionsButton.setVisibility(0);
            } else {
                ((FragmentSocialDetailBinding) it.getBinding().content).optionsButton.setVisibility(8);
            }
            ((ProgressBar) it.getBinding().progressBar).setVisibility(8);
            ((FragmentSocialDetailBinding) it.getBinding().content).root.setVisibility(0);
            ((RelativeLayout) ((LayoutErrorBinding) it.getBinding().errorLayout).root).setVisibility(8);
            Post post = ((SocialDetailResponse) success.component1()).getPostValue();
            SocialDetailPageBinding binding = it.getBinding();
            Context context = it.b0();
            // The owner image uses the same drawable resource as a placeholder while loading and
            // as a fallback on failure.
            com.bumptech.glide.Glide.with(context).load(post.getPostOwnerThumb()).centerCrop().placeholder(2131231346).error(2131231346).into(((FragmentSocialDetailBinding) binding.content).ownerImage);
            // Span count follows the number of thumbs, at most 5
            kotlin.jvm.internal.Ref.ObjectRef spanCount = new kotlin.jvm.internal.Ref.ObjectRef();
            List<Thumb> thumbList = post.getThumbList();
            // Example: 3 thumbs give 3, 8 thumbs give 5, and a null list leaves the holder null.
            // The holder then goes to PostSpanSizeLookup with 3, on a grid of 6 spans.
            spanCount.element = thumbList != null ? Integer.valueOf(thumbList.size()) : null;
            Integer count = (Integer) spanCount.element;
            if (count != null && count.intValue() > 5) {
                spanCount.element = 5;
            }
            it.t();
            GridLayoutManager manager = new GridLayoutManager(it.t(), 6);
            manager.setSpanSizeLookup(new PostSpanSizeLookup(3, spanCount));
            // The grid manager built above is passed on together with the post and the fragment's
            // viewType.
            it.bindPosts(it.viewType, post, manager);
            ((FragmentSocialDetailBinding) binding.content).ownerName.setText(post.getPostOwnerName());
            new DateParser();
            DateParser.parseDateTime(post.getUpdatedAt());
            ((FragmentSocialDetailBinding) binding.content).dateText.setText(post.getUpdatedAt());
            if (TextUtils.isEmpty(post.getContentValue()) || !post.isSeeMore() && post.isSeeMore()) {
                ((FragmentSocialDetailBinding) binding.content).contentText.setVisibility(8);
            } else {
                ((FragmentSocialDetailBinding) binding.content).contentText.setVisibility(0);
            }
            ((FragmentSocialDetailBinding) binding.content).contentText.setText(post.isSeeMore() ? it.buildSeeMoreText(post.getShortContent()) : post.getShortContent());
            ((FragmentSocialDetailBinding) binding.content).contentText.setOnClickListener(new PostActionClickListener(post, binding, it));
            ((FragmentSocialDetailBinding) binding.content).likeButton.setText(post.getLikeTotal() + " Like");
            ((FragmentSocialDetailBinding) binding.content).dislikeButton.setText(post.getDislikeTotal() + " Dislike");
            ((FragmentSocialDetailBinding) binding.content).commentButton.setText(post.getCommentTotal() + " Comment");
            ((FragmentSocialDetailBinding) binding.content).likeButton.setIconTintResource(post.isLike() ? 2131099712 : 2131099802);
            ((FragmentSocialDetailBinding) binding.content).dislikeButton.setIconTintResource(post.isDislike() ? 2131099712 : 2131099802);
            ((FragmentSocialDetailBinding) binding.content).likeButton.setOnClickListener(new PostActionClickListener(it, post, binding, 1));
            ((FragmentSocialDetailBinding) binding.content).dislikeButton.setOnClickListener(new PostActionClickListener(it, post, binding, 2));
            ((FragmentSocialDetailBinding) binding.content).commentButton.setOnClickListener(new PostCommentClickListener(post, it, 0));
            ((Button) ((LayoutErrorBinding) binding.errorLayout).retryButton).setOnClickListener(new ActionClickListener(11, it));
            // Kind 2 ClickHandler gets the same post and grid manager and is attached to the
            // thumbs layout.
            ClickHandler clickHandler = new ClickHandler(it, post, manager, 2);
            ((RelativeLayout) binding.thumbsLayout).setOnClickListener(clickHandler);
            ((FragmentSocialDetailBinding) binding.content).optionsButton.setOnClickListener(new PostCommentClickListener(post, it, 1));
        } else if (state instanceof Resource.Error) {
            // Error also stops a running refresh so the spinner does not keep turning.
            if (((SwipeRefreshLayout) it.getBinding().swipeRefresh).isRefreshing()) {
                ((SwipeRefreshLayout) it.getBinding().swipeRefresh).setRefreshing(false);
            }
            ((ProgressBar) it.getBinding().progressBar).setVisibility(8);
            ((FragmentSocialDetailBinding) it.getBinding().content).root.setVisibility(8);
            ((RelativeLayout) ((LayoutErrorBinding) it.getBinding().errorLayout).root).setVisibility(0);
        } else if (!(state instanceof Resource.SocialError)) {
            // A SocialError state is not rendered on this screen; a Resource type not matched
            // here throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // A SocialError state reaches this point with the views left as they were.
        return kotlin.Unit.INSTANCE;
    }
}

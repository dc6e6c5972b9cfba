/*
 * Draws the thumb-list version of the post detail screen from each Resource state. Loading shows
 * the progress bar and Error shows the error layout. Success fills in the owner image and name,
 * the date, the content text, up to five thumbs in a RecyclerView fed by a new PostAdapter, and
 * the totals and tints. It also attaches ThumbListClickListener instances for like, dislike and
 * retry. The success branch sets the fragment's isPaused flag, which those listeners check. Totals
 * here are bare numbers, and states other than Loading, Success and Error leave the views
 * unchanged.
 */
package app.social.handlers;

import android.content.Context;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.post.ui.SocialDetailThumbListFragment;

import java.util.List;

import app.databinding.FragmentSocialDetailBinding;
import app.databinding.LayoutErrorBinding;
import app.social.Post;
import app.social.SocialDetailResponse;
import app.ui.click.DispatchingClickListener;
import app.ui.list.ButtonClickListener;

public final class ThumbListStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SocialDetailThumbListFragment fragment;

    public ThumbListStateObserver(SocialDetailThumbListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Resource state = (Resource) p;
        boolean z = state instanceof Resource.Loading;
        SocialDetailThumbListFragment thumbListFragment = fragment;
        if (z) {
            ((ProgressBar) thumbListFragment.getBinding().progressBar).setVisibility(0);
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).root.setVisibility(8);
            ((RelativeLayout) ((LayoutErrorBinding) thumbListFragment.getBinding().errorLayout).root).setVisibility(8);
        } else if (state instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) state;
            // isPaused becomes true only when createReactions is 1.
            thumbListFragment.isPaused = ((SocialDetailResponse) success.component1()).getCreateReactionsValue() == 1;
            ((ProgressBar) thumbListFragment.getBinding().progressBar).setVisibility(8);
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).root.setVisibility(0);
            ((RelativeLayout) ((LayoutErrorBinding) thumbListFragment.getBinding().errorLayout).root).setVisibility(8);
            Post post = ((SocialDetailResponse) success.component1()).getPostValue();
            thumbListFragment.getBinding();
            Context context = thumbListFragment.b0();
            com.bumptech.glide.Glide.with(context).load(post.getPostOwnerThumb()).centerCrop().placeholder(2131231346).error(2131231346).into(((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).ownerImage);
            List thumbList = post.getThumbList();
            // A null thumb list is replaced with an empty one, so the size and isEmpty calls below
            // do not throw.
            if (thumbList == null) {
                thumbList = kotlin.collections.CollectionsKt.emptyList();
            }
            int thumbsSize = thumbList.size();
            kotlin.jvm.internal.Ref.IntRef spanCount = new kotlin.jvm.internal.Ref.IntRef();
            spanCount.element = thumbsSize;
            // Example: 8 thumbs give 5, 2 give 2, and none give 0; the value is kept in an IntRef
            // for PostSpanSizeLookup.
            if (thumbsSize > 5) {
                spanCount.element = 5;
            }
            thumbListFragment.t();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(thumbListFragment.t(), 6);
            gridLayoutManager.setSpanSizeLookup(new PostSpanSizeLookup(2, spanCount));
            RecyclerView recyclerView = ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).thumbRecycler;
            thumbListFragment.t();
            // The thumb recycler gets a LinearLayoutManager, which lays the items out as a
            // vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(thumbListFragment.t()));
            String viewName = thumbListFragment.viewType;
            // A new adapter is built on every success from the fragment's viewType and the post,
            // so earlier items are not carried over.
            PostAdapter postAdapter = new PostAdapter(viewName, post);
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).thumbRecycler.setAdapter(postAdapter);
            // With no thumbs, the recycler is hidden and the adapter is given no list.
            if (!thumbList.isEmpty()) {
                ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).thumbRecycler.setVisibility(0);
                // At most 5 thumbs are shown
                List list = thumbList.size() > 5 && thumbList.size() > 5 ? kotlin.collections.CollectionsKt.take((Iterable) thumbList, 5) : thumbList;
                // Example: 7 thumbs submit the first 5, and 3 thumbs submit all 3.
                postAdapter.submitList(list);
            } else {
                ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).thumbRecycler.setVisibility(8);
            }
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).ownerName.setText(post.getPostOwnerName());
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).dateText.setText(post.getUpdatedAt());
            // Shows the short content, wrapped by buildSeeMoreText when the post has more; a tap
            // on the text is handled by DispatchingClickListener kind 20.
            if (post.isSeeMore()) {
                ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).contentText.setText(thumbListFragment.buildSeeMoreText(post.getShortContent()));
            } else {
                ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).contentText.setText(post.getShortContent());
            }
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).contentText.setOnClickListener(new DispatchingClickListener(post, 20, thumbListFragment));
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).likeButton.setText(String.valueOf(post.getLikeTotal()));
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).dislikeButton.setText(String.valueOf(post.getDislikeTotal()));
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).commentButton.setText(String.valueOf(post.getCommentTotal()));
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).likeButton.setIconTintResource(post.isLike() ? 2131099712 : 2131099802);
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).dislikeButton.setIconTintResource(post.isDislike() ? 2131099712 : 2131099802);
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).likeButton.setOnClickListener(new ThumbListClickListener(thumbListFragment, 0));
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).dislikeButton.setOnClickListener(new ThumbListClickListener(thumbListFragment, 1));
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).commentButton.setOnClickListener(new ButtonClickListener(10));
            ((Button) ((LayoutErrorBinding) thumbListFragment.getBinding().errorLayout).retryButton).setOnClickListener(new ThumbListClickListener(thumbListFragment, 2));
        } else if (state instanceof Resource.Error) {
            ((ProgressBar) thumbListFragment.getBinding().progressBar).setVisibility(8);
            ((FragmentSocialDetailBinding) thumbListFragment.getBinding().content).root.setVisibility(8);
            ((RelativeLayout) ((LayoutErrorBinding) thumbListFragment.getBinding().errorLayout).root).setVisibility(0);
        }
        // Returns Unit for every state, including those that match no branch.
        return kotlin.Unit.INSTANCE;
    }
}

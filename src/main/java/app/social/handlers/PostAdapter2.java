/*
 * Shows posts as rows inflated from fragment_social_detail, with owner avatar, name, update time,
 * content with a See more tail, reaction counts and a nested thumbnail list. Callbacks are plain
 * fields that the owning screen assigns, and the row listeners made by PostViewHolder2 read them
 * when tapped. applyAliases runs before every create and bind, so settings made under the
 * alternate names take effect from the next row drawn. layoutMode picks how thumbnails show, as a
 * six-span grid for "grid" and a vertical list otherwise. ListAdapter diffs submitted lists with
 * PostDiffCallback2.
 */
package app.social.handlers;


import androidx.recyclerview.widget.ListAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DateParser;
import app.core.SessionPrefs;
import app.databinding.FragmentSocialDetailBinding;
import app.social.Post;
import app.ui.list.ClickHandler;

import com.bit.obtano.R;
import com.bit.obtano.ui.fragment.PostShareHandler;

import java.util.List;

import javax.inject.Inject;

public final class PostAdapter2 extends ListAdapter<Post, PostViewHolder2> {

    /**
     * Gets the post when the row body is tapped; null means the tap does nothing.
     */
    public kotlin.jvm.functions.Function1 onItemClick;

    /**
     * Three-argument callback; applyAliases overwrites it from onNavigate whenever that is set.
     */
    public kotlin.jvm.functions.Function3 onOptionsClick;

    /**
     * The like and dislike callbacks run before the row updates its own count and tint.
     */
    public kotlin.jvm.functions.Function1 onLikeClick;

    public kotlin.jvm.functions.Function1 onDislikeClick;

    public kotlin.jvm.functions.Function1 onCommentClick;

    /**
     * Read by PostActionClickListener2 for the profile id; if it is still null at a like or
     * dislike tap, that listener throws.
     */
    @Inject
    public SessionPrefs prefUtil;

    /** The session preferences the Hilt provider sets after construction (SwitchingProvider). */
    public SessionPrefs sessionPrefs;

    /**
     * Used for Glide, the nested layout managers and the See more color.
     */
    public final Context context;

    // "grid" shows thumbnails in a grid, anything else in a vertical list.
    public String layoutMode;

    /**
     * The names the unpublished-post list sets the same settings by: viewType is layoutMode,
     * onProfileClick the like tap, onMoreClick the dislike tap and onNavigate the image tap
     * (onOptionsClick). Rows take them when they are created and bound (see applyAliases).
     */
    public String viewType;
    public kotlin.jvm.functions.Function1 onProfileClick;
    public kotlin.jvm.functions.Function1 onMoreClick;
    public kotlin.jvm.functions.Function3 onNavigate;

    /** Copies the settings made under the other names onto the fields the rows read. */
    private void applyAliases() {
        if (viewType != null) {
            layoutMode = viewType;
        }
        if (onProfileClick != null) {
            onLikeClick = onProfileClick;
        }
        if (onMoreClick != null) {
            onDislikeClick = onMoreClick;
        }
        if (onNavigate != null) {
            onOptionsClick = onNavigate;
        }
    }

    /** The post at position; getItem is protected in ListAdapter, so the click listeners read it here. */
    public final Post itemAt(int position) {
        return getItem(position);
    }

    @Inject
    public PostAdapter2(Context context2) {
        super(PostDiffCallback2.INSTANCE);
        this.context = context2;
        // Rows use the grid layout until the screen or viewType says otherwise.
        this.layoutMode = "grid";
    }

    @Override
    public final PostViewHolder2 onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        applyAliases();
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_social_detail, parent, false);
        return new PostViewHolder2(this, view);
    }

    @Override
    public final void onBindViewHolder(PostViewHolder2 viewHolder, int position) {
        applyAliases();
        PostViewHolder2 holder = (PostViewHolder2) viewHolder;
        Post post = (Post) getItem(position);
        // The placeholder drawable stands in both while loading and when the load fails.
        com.bumptech.glide.Glide.with(holder.adapter.context)
                .load(post.getPostOwnerThumb()).centerCrop().placeholder(R.drawable.place_holder_background).error(R.drawable.place_holder_background)
                .into(holder.binding.imgOwner);
        holder.binding.tvOwnerName.setText(post.getPostOwnerName());
        new DateParser();
        DateParser.parseDateTime(post.getUpdatedAt());
        holder.binding.tvUpdatedAt.setText(post.getUpdatedAt());
        if (TextUtils.isEmpty(post.getContentValue()) || (!post.getSeeMore() && post.getSeeMore())) {
            holder.binding.tvContent.setVisibility(8);
        } else {
            holder.binding.tvContent.setVisibility(0);
        }
        // With seeMore set, the short content gets "..." and a colored "See more" from the holder;
        // otherwise it is shown as is.
        holder.binding.tvContent.setText(post.getSeeMore() ? holder.buildTruncatedText(post.getShortContent()) : post.getShortContent());
        holder.binding.tvContent.setOnClickListener(new ClickHandler(post, holder.binding, holder, 1));
        // Mask 1 is Linkify.WEB_URLS, and the link movement method makes the links it finds
        // respond to taps.
        Linkify.addLinks(holder.binding.tvContent, 1);
        holder.binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Labels are built from the counts, e.g. 12 likes give "12 Like".
        holder.binding.btnLike.setText(post.getLikeTotal() + " Like");
        holder.binding.btnComment.setText(post.getCommentTotal() + " Comment");
        holder.binding.btnDislike.setText(post.getDislikeTotal() + " Dislike");
        // The click listener applies the same tint rule: colorSecondTextColor when the user has
        // reacted, colorBackground when not.
        holder.binding.btnLike.setIconTintResource(post.isLike() ? R.color.colorSecondTextColor : R.color.colorBackground);
        holder.binding.btnDislike.setIconTintResource(post.isDislike() ? R.color.colorSecondTextColor : R.color.colorBackground);
        List thumbList = post.getThumbList();
        if (thumbList == null) {
            thumbList = kotlin.collections.CollectionsKt.emptyList();
        }
        // The shown thumbnail count, capped at 5, goes to the span lookup: 7 thumbnails give 5,
        // and 3 give 3.
        kotlin.jvm.internal.Ref.IntRef intRef = new kotlin.jvm.internal.Ref.IntRef();
        intRef.element = thumbList.size();
        if (thumbList.size() > 5) {
            intRef.element = 5;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.adapter.context, 6);
        gridLayoutManager.setSpanSizeLookup(new PostSpanSizeLookup(1, intRef));
        boolean areEqual = kotlin.jvm.internal.Intrinsics.areEqual(holder.adapter.layoutMode, "grid");
        FragmentSocialDetailBinding fragmentSocialDetailBinding = holder.binding;
        RecyclerView recyclerview = fragmentSocialDetailBinding.rvThumbGrid;
        RecyclerView recyclerview2 = fragmentSocialDetailBinding.rvThumbList;
        if (areEqual) {
            recyclerview2.setVisibility(RecyclerView.GONE);
            recyclerview.setVisibility(RecyclerView.VISIBLE);
            recyclerview.setLayoutManager(gridLayoutManager);
            // Each bind gives the nested list a new pool, so its item views are not shared with
            // other rows.
            recyclerview.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            recyclerview.setNestedScrollingEnabled(false);
            recyclerview.setHasFixedSize(true);
        } else {
            recyclerview2.setVisibility(RecyclerView.VISIBLE);
            recyclerview.setVisibility(RecyclerView.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.adapter.context);
            recyclerview2.setLayoutManager(linearLayoutManager);
            recyclerview2.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            recyclerview2.setNestedScrollingEnabled(false);
            recyclerview2.setHasFixedSize(true);
        }
        // A fresh PostAdapter is made on every bind for this post and set on whichever nested list
        // the mode shows.
        if (!thumbList.isEmpty()) {
            PostAdapter postAdapter = new PostAdapter(holder.adapter.layoutMode, post);
            if (kotlin.jvm.internal.Intrinsics.areEqual(holder.adapter.layoutMode, "grid")) {
                recyclerview.setAdapter(postAdapter);
            } else {
                recyclerview2.setAdapter(postAdapter);
            }
            // At most five thumbnails are shown per post.
            postAdapter.submitList(thumbList.size() > 5 ? kotlin.collections.CollectionsKt.take((Iterable) thumbList, 5) : thumbList);
            postAdapter.onGridChanged = new PostShareHandler(1, holder.adapter);
            return;
        }
        // With no thumbnails, the nested list the mode would show is hidden too, so neither list
        // is visible.
        if (kotlin.jvm.internal.Intrinsics.areEqual(holder.adapter.layoutMode, "grid")) {
            recyclerview.setVisibility(RecyclerView.GONE);
        } else {
            recyclerview2.setVisibility(RecyclerView.GONE);
        }
    }
}

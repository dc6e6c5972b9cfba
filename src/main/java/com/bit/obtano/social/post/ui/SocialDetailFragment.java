/*
 * Shows a single post with its pictures and reactions, and publishes or hides it from the options
 * sheet. onCreate reads the post id, publish state and layout from the arguments. onViewCreated
 * observes the view model's detail and status states and asks for the post with the viewer's
 * profile id. While the screen is resumed it is the main activity's primaryListener, so
 * onManagePost runs only for the visible screen and sends a status change for this post.
 * setupPostImages draws the pictures, building a fresh adapter on each call on the layout manager
 * it is given.
 */
package com.bit.obtano.social.post.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SessionPrefs;
import app.databinding.SocialDetailPageBinding;
import app.nav.NavCallbackDispatcher;
import app.social.Post;
import app.social.Thumb;
import app.social.handlers.ImageSelectionCallback;
import app.social.handlers.PostAdapter;
import app.social.handlers.SocialDetailCallbacks;
import app.social.handlers.SocialDetailFragmentBase;
import app.social.handlers.SocialDetailStateObserver;
import app.ui.click.DispatchingClickListener;
import com.bit.obtano.ui.activity.MainActivity;
import listener.ManagePostListener;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import social.SocialDetailViewModel;

/**
 * One post in full: owner, text with its see-more span, pictures as a grid or a list, and the
 * like, dislike and comment buttons. The arguments are view_type, post_id and publish_post, as
 * {@link app.social.handlers.SocialDetailActionArgs} puts them.
 */
public final class SocialDetailFragment extends SocialDetailFragmentBase implements ManagePostListener {
    /** Set by the base's injection. */
    public SessionPrefs prefUtil;
    /**
     * Set in onCreateView; getBinding throws while it is null.
     */
    public SocialDetailPageBinding binding;
    private SocialDetailViewModel viewModelInstance;

    public int postId;
    /** "grid" or "list": how the post's pictures are laid out; a tap on a picture switches it. */
    public String viewType = "grid";
    /**
     * Takes the same value as viewType when the argument is present; otherwise both keep "grid".
     */
    public String layoutType = "grid";
    /** 1 while the post is published; the options sheet offers the other state. */
    public int publishPost;
    /**
     * True when the last load allowed reactions (the create-reactions flag). Like, dislike and
     * comment ask for a profile otherwise.
     */
    public boolean isPaused;
    /** Progress shown while the post is published or unpublished. */
    public android.support.v4.media.session.ProgressHelper mediaSession;
    /**
     * Registered in onCreate because launchers must exist before the fragment is started.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String type = arguments.getString("view_type");
            if (type != null) {
                this.viewType = type;
                this.layoutType = type;
            }
            // Missing keys give 0 for both ints, so a missing publish_post counts as not published
            // in onManagePost.
            this.postId = arguments.getInt("post_id");
            this.publishPost = arguments.getInt("publish_post");
        }
        // A picture picked for a comment comes back here; only a picked image is passed on.
        this.pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // The result code is not checked; a returned URI is what decides, and a result with no
            // data or no URI is ignored.
            Uri picked = data != null ? data.getData() : null;
            if (picked != null) {
                timber.log.Timber.Forest.d("picked image %s", picked);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = SocialDetailPageBinding.inflate(inflater, container, false);
        return this.binding.rootLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A single callbacks object serves as the swipe-refresh listener.
        SocialDetailCallbacks callbacks = new SocialDetailCallbacks(this);
        getBinding().swipeRefresh.setOnRefreshListener(callbacks);
        // The observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are registered again for a new view.
        getViewModel().detailState.observe(getViewLifecycleOwner(), state -> new SocialDetailStateObserver(this).invoke(state));
        // Asks for the post with the viewer's own profile id.
        getViewModel().loadPostDetail(this.postId, getPrefUtil().getProfileId());
        // Publish / unpublish: progress while it runs, the post loaded again after it.
        NavCallbackDispatcher statusCallback = new NavCallbackDispatcher(16, this);
        getViewModel().statusState.observe(getViewLifecycleOwner(), statusCallback::invoke);
    }

    /** While shown, the main screen hands this screen the options sheet's publish / unpublish choice. */
    @Override
    public final void onResume() {
        super.onResume();
        // The cast is guarded: under another activity no listener is set, and options-sheet
        // choices do not reach this screen.
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).primaryListener = this;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the listener only if it still points here, so a screen that registered itself in
        // the meantime stays registered.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).primaryListener == this) {
            ((MainActivity) getActivity()).primaryListener = null;
        }
    }

    /** The options sheet's choice: a published post is hidden (action 1), a hidden one published. */
    @Override
    public final void onManagePost() {
        // Example: publishPost 1 sends 1, while 0 or any other value sends 0, each with this post
        // id and the viewer's profile id.
        getViewModel().changeStatus(this.publishPost == 1 ? 1 : 0, this.postId, getPrefUtil().getProfileId());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.mediaSession != null) {
            this.mediaSession = null;
        }
    }

    public final SocialDetailPageBinding getBinding() {
        SocialDetailPageBinding current = this.binding;
        if (current == null) {
            throw new IllegalStateException("binding is used outside the view's lifetime");
        }
        return current;
    }

    public final SocialDetailViewModel getViewModel() {
        if (this.viewModelInstance == null) {
            this.viewModelInstance = new ViewModelProvider(this).get(SocialDetailViewModel.class);
        }
        return this.viewModelInstance;
    }

    public final SessionPrefs getPrefUtil() {
        SessionPrefs prefs = this.prefUtil;
        if (prefs == null) {
            throw new IllegalStateException("prefUtil is not injected yet");
        }
        return prefs;
    }

    /**
     * Throws IllegalStateException if the fragment is not attached.
     */
    public final Context b0() {
        return requireContext();
    }

    /**
     * Returns null when the fragment is not attached.
     */
    public final Context t() {
        return getContext();
    }

    /** The short text followed by a bold "See more", which the text's click listener expands. */
    public final SpannedString buildSeeMoreText(String shortContent) {
        // Null content is treated as empty. Trace: "Hi" becomes "Hi... See more", and start is 6
        // because "Hi... " has 6 characters, so characters 6 to 14 are bold.
        SpannableStringBuilder builder = new SpannableStringBuilder(shortContent != null ? shortContent : "");
        builder.append("... ");
        int start = builder.length();
        builder.append("See more");
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), 0);
        // Returned as an immutable copy, so later changes to the builder do not reach it.
        return new SpannedString(builder);
    }

    /** Reacting needs a profile; the snackbar's action leads to the social screen to create one. */
    public final void showProfileRequired() {
        Snackbar snackbar = Snackbar.make(getBinding().rootLayout, "You need to create a profile first", Snackbar.LENGTH_LONG);
        // The same prompt as the post tab's, with action 19 in place of 18.
        snackbar.setAction("Create", new DispatchingClickListener(snackbar, 19, this));
        snackbar.show();
    }

    /** Lays out the post's pictures for the view type; a tap on one opens it or switches the layout. */
    public final void bindPosts(String viewType, Post post, GridLayoutManager manager) {
        // Forwards unchanged to setupPostImages.
        setupPostImages(viewType, post, manager);
    }

    public final void setupPostImages(String layoutType, Post post, GridLayoutManager manager) {
        RecyclerView recycler = getBinding().content.thumbRecycler;
        List<Thumb> thumbs = post.getThumbList();
        // A null or empty thumbnail list hides the pictures and returns before the recycler's
        // adapter or layout manager is touched.
        if (thumbs == null || thumbs.isEmpty()) {
            recycler.setVisibility(View.GONE);
            return;
        }
        recycler.setVisibility(View.VISIBLE);
        // A new adapter is built on every call from the layout type and the post.
        PostAdapter adapter = new PostAdapter(layoutType, post);
        adapter.onGridChanged = new ImageSelectionCallback(layoutType, this, manager, 1);
        // RecyclerView rejects a layout manager already attached to a different RecyclerView, so
        // the caller must pass one that is free or already on this recycler.
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.submitList(thumbs);
    }
}

/*
 * Shows a single post in the list layout, using the same page layout and view model class as the
 * detail screen. onCreate reads the arguments. onViewCreated observes the detail state through
 * ThumbListStateObserver and asks for the post with the viewer's profile id, and a pull to refresh
 * asks again through loadPost.
 */
package com.bit.obtano.social.post.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.core.SessionPrefs;
import app.databinding.SocialDetailPageBinding;
import app.social.handlers.SocialDetailThumbListFragmentBase;
import app.social.handlers.ThumbListStateObserver;

import social.SocialDetailViewModel;

/**
 * One post in full with its pictures one under another (the list layout of the post detail).
 * The arguments are those of the detail screen: view_type, post_id and publish_post.
 */
public final class SocialDetailThumbListFragment extends SocialDetailThumbListFragmentBase {
    /** Set by the base's injection. */
    public SessionPrefs prefUtil;
    /**
     * Non-null from onCreateView until onDestroyView; getBinding throws outside that span.
     */
    public SocialDetailPageBinding binding;
    private SocialDetailViewModel viewModelInstance;

    public int postId;
    /**
     * Replaced by a non-null view_type argument; stays "list" otherwise.
     */
    public String viewType = "list";
    public int publishPost;
    /**
     * True when the last load allowed reactions (the create-reactions flag); like and dislike ask
     * for a profile otherwise.
     */
    public boolean isPaused;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String type = arguments.getString("view_type");
            if (type != null) {
                this.viewType = type;
            }
            // Missing keys leave both ints at 0.
            this.postId = arguments.getInt("post_id");
            this.publishPost = arguments.getInt("publish_post");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = SocialDetailPageBinding.inflate(inflater, container, false);
        return this.binding.rootLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once. Refresh goes through loadPost while the first load
            // uses loadPostDetail, both with the post id and the viewer's profile id.
            getBinding().swipeRefresh.setRefreshing(false);
            getViewModel().loadPost(this.postId, getPrefUtil().getProfileId());
        });
        // Bound to the view's lifecycle, so a recreated view observes again and the old observer
        // is removed.
        getViewModel().detailState.observe(getViewLifecycleOwner(), state -> new ThumbListStateObserver(this).invoke(state));
        getViewModel().loadPostDetail(this.postId, getPrefUtil().getProfileId());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not hold its old view tree after the view is
        // gone.
        this.binding = null;
    }

    public final SocialDetailPageBinding getBinding() {
        SocialDetailPageBinding current = this.binding;
        if (current == null) {
            throw new IllegalStateException("binding is used outside the view's lifetime");
        }
        return current;
    }

    /**
     * Scoped to this fragment, so this instance is separate from the detail screen's view model
     * even though the class is the same.
     */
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
     * Throws IllegalStateException when the fragment is not attached, whereas t returns null in
     * that case.
     */
    public final Context b0() {
        return requireContext();
    }

    public final Context t() {
        return getContext();
    }

    /** The short text followed by a bold "See more", which the text's click listener expands. */
    public final SpannedString buildSeeMoreText(String shortContent) {
        // Builds the same text as the detail screen: null gives "... See more" with characters 4
        // to 12 bold.
        SpannableStringBuilder builder = new SpannableStringBuilder(shortContent != null ? shortContent : "");
        builder.append("... ");
        int start = builder.length();
        builder.append("See more");
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), 0);
        return new SpannedString(builder);
    }
}

/*
 * Handles item actions in the social post list and is called with the tapped Post. Kind 0 opens
 * the post detail with the view type "grid", the post id and its publish value. Kinds 1 and 2
 * launch SocialLikeAction or SocialDislikeAction in the fragment's lifecycle scope. Any other kind
 * logs the post as JSON and opens the comment destination. Reactions and comments need the
 * fragment's isPaused flag, which SocialStateObserver sets from the list response; without it the
 * create-profile message is shown.
 */
package app.social.handlers;

import androidx.navigation.NavController;

import android.os.Bundle;

import com.bit.obtano.social.post.ui.SocialFragment;
import com.google.gson.Gson;

import java.util.HashMap;

import app.social.Post;

public final class SocialPostClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // 0: opens the post, 1: like, 2: dislike, otherwise: opens the comments
    public final int kind;
    public final SocialFragment fragment;

    public SocialPostClickHandler(SocialFragment socialFragment, int i) {
        super(1);
        kind = i;
        fragment = socialFragment;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Post post = (Post) o;
        switch (kind) {
            case 0: {
                int postId = post.getPostId();
                int publish = post.getPublish();
                // The first argument is the fixed string "grid"; the id and publish value come
                // straight from the tapped post.
                SocialDetailActionArgs directions = new SocialDetailActionArgs("grid", postId, publish);
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SocialFragment socialFragment = fragment;
                if (socialFragment.isPaused) {
                    // No total, tint or flag is changed here; the tapped Post is handed to the
                    // action as it is.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(socialFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SocialLikeAction(socialFragment, post, null));
                } else {
                    SocialFragment.showCreateProfileMessage(socialFragment);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                SocialFragment socialFragment = fragment;
                if (socialFragment.isPaused) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(socialFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SocialDislikeAction(socialFragment, post, null));
                } else {
                    SocialFragment.showCreateProfileMessage(socialFragment);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The post is serialised with Gson and logged before the isPaused check, so it is
                // logged even when navigation is refused.
                timber.log.Timber.Forest.i("comment clicked :\n" + new Gson().toJson(post));
                SocialFragment socialFragment = fragment;
                if (socialFragment.isPaused) {
                    String commentWebView = post.getCommentWebView();
                    HashMap<String, Object> map = new HashMap<>();
                    // A null commentWebView throws IllegalArgumentException instead of navigating.
                    if (commentWebView == null) {
                        throw new IllegalArgumentException("Argument \"commentWebView\" is marked as non-null but was passed a null value.");
                    }
                    map.put("commentWebView", commentWebView);
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(socialFragment);
                    Bundle bundle = new Bundle();
                    if (map.containsKey("commentWebView")) {
                        bundle.putString("commentWebView", (String) map.get("commentWebView"));
                    }
                    // The destination id used here differs from the one the detail screen's
                    // comment button uses.
                    navController.navigate(2131361994, bundle, null);
                } else {
                    SocialFragment.showCreateProfileMessage(socialFragment);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

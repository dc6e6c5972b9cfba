/*
 * One callback type covers PostFragment's post actions, chosen by actionType: 0 like, 1 dislike, 2
 * comment and anything else opening the post. Like, dislike and comment go ahead only when the
 * fragment's hasLoaded is true, which PostStateObserver sets from the feed's reaction permission;
 * otherwise they show the profile prompt. Like and dislike work runs as coroutines in the
 * fragment's lifecycle scope, so it is cancelled when that lifecycle is destroyed.
 */
package app.social.handlers;

import app.social.Post;

import com.bit.obtano.social.post.ui.PostFragment;
import com.google.gson.Gson;

public final class PostFragmentClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int actionType;
    public final PostFragment fragment;

    public PostFragmentClickHandler(PostFragment postFragment, int i) {
        // Arity 1: the callback takes the tapped post.
        super(1);
        this.actionType = i;
        this.fragment = postFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionType;
        Post post = (Post) obj;
        switch (i) {
            case 0:
                PostFragment postFragment = this.fragment;
                if (postFragment.hasLoaded) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(postFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostFeedLikeAction(postFragment, post, null));
                } else {
                    PostFragment.showProfilePrompt(postFragment);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                PostFragment postFragment2 = this.fragment;
                if (postFragment2.hasLoaded) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(postFragment2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostFeedDislikeAction(postFragment2, post, null));
                } else {
                    PostFragment.showProfilePrompt(postFragment2);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                // Logs the whole post, serialized as JSON, before acting.
                timber.log.Timber.Forest.i("comment clicked :\n" + new Gson().toJson(post));
                PostFragment postFragment3 = this.fragment;
                if (postFragment3.hasLoaded) {
                    // Passes 0 and an empty string where the open-post branch passes the post id
                    // and "grid", along with the post's comment webview value.
                    postFragment3.openDestination(2, 0, post.getPublish(), "", post.getCommentWebviewValue());
                } else {
                    PostFragment.showProfilePrompt(postFragment3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Opening a post skips the hasLoaded check, so it works without reaction
                // permission.
                this.fragment.openDestination(1, post.getPostId(), post.getPublish(), "grid", "");
                return kotlin.Unit.INSTANCE;
        }
    }
}

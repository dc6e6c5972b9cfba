/*
 * Acts as a one-argument Kotlin lambda for unpublished posts, with kind choosing what happens to
 * the Post it receives. Kinds 0 and 1 launch a like or dislike coroutine when the user is logged
 * in, kind 2 opens the post's comments, and any other kind opens the post itself. Logged-out users
 * get the login-required prompt in place of likes, dislikes and comments, while opening a post
 * needs no login. Every call returns Unit.
 */
package com.bit.obtano.ui.fragment;

import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import util.NavigationUtils;
import app.social.Post;
import kotlin.Unit;

import com.google.gson.Gson;

public final class PostActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final UnPublishedPostFragment fragment;

    public PostActionHandler(UnPublishedPostFragment ownerFragment,
                 int kind) {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
        this.kind = kind;
        this.fragment = ownerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kindReadering = this.kind;
        final Post post = (Post) obj;
        switch (kindReadering) {
            case 0:
                {
                    UnPublishedPostFragment unPublishedPostFragment1 = fragment;
                    if (unPublishedPostFragment1.isLoggedIn) {
                        // The coroutine is launched and not awaited, so invoke returns Unit before
                        // the like finishes.
                        CoroutineLauncher.launch(NavigationUtils.scope(unPublishedPostFragment1), null, null, new LikePostAction(unPublishedPostFragment1, post, null), 3);
                    } else {
                        UnPublishedPostFragment.showLoginRequired(unPublishedPostFragment1);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UnPublishedPostFragment unPublishedPostFragment2 = fragment;
                    if (unPublishedPostFragment2.isLoggedIn) {
                        CoroutineLauncher.launch(NavigationUtils.scope(unPublishedPostFragment2), null, null, new DislikePostAction(unPublishedPostFragment2, post, null), 3);
                    } else {
                        UnPublishedPostFragment.showLoginRequired(unPublishedPostFragment2);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The whole post is serialized to JSON with Gson and written to the debug log.
                    AppLog.logger.debug("comment clicked :\n" + new Gson().toJson(post));
                    UnPublishedPostFragment unPublishedPostFragment3 = fragment;
                    // actionPending is set before the login check, so it is true even when only
                    // the login prompt appears.
                    unPublishedPostFragment3.actionPending = true;
                    if (unPublishedPostFragment3.isLoggedIn) {
                        // Comments open in mode 2 with id 0 and the post's comment webview value,
                        // whereas the default branch uses mode 1 with the post id and "grid".
                        unPublishedPostFragment3.openPost(2, 0, post.getPublish(), "", post.getCommentWebviewValue());
                    } else {
                        UnPublishedPostFragment.showLoginRequired(unPublishedPostFragment3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UnPublishedPostFragment unPublishedPostFragment4 = fragment;
                    unPublishedPostFragment4.actionPending = true;
                    unPublishedPostFragment4.openPost(1, post.getPostId(), post.getPublish(), "grid", "");
                    return Unit.INSTANCE;
                }
        }
    }
}

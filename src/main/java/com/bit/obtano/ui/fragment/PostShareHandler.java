/*
 * One three-argument callback class serves several screens and picks its action from the caseIndex
 * fixed at construction. Each call receives a bitmap list, a Post and a position, and checks that
 * the first two are not null. Depending on the case, it opens the post's destination on a
 * fragment, forwards the call to an adapter's options listener, or navigates to the social detail
 * screen. target must have the type that matches caseIndex, or the cast in that branch fails.
 */
package com.bit.obtano.ui.fragment;

import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.List;

import app.social.Post;
import app.social.handlers.PostAdapter2;
import app.social.handlers.SocialDetailActionArgs;
import com.bit.obtano.social.post.ui.PostFragment;
import com.bit.obtano.social.post.ui.SocialFragment;

public final class PostShareHandler extends Lambda implements Function3 {
    public final int caseIndex;
    public final Object target;

    public PostShareHandler(int index, Object target) {
        // Arity 3 matches the three parameters of invoke.
        super(3);
        this.caseIndex = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0:
                ((Number) arg2).intValue();
                // arg2 is unboxed only so that a position that is not a Number fails the cast; its
                // value is not used in this case, in case 2 or in the default case.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) arg0, "bitmaps");
                Post post0 = (Post) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(post0, "post");
                UnPublishedPostFragment unpublishedFragment = (UnPublishedPostFragment) target;
                unpublishedFragment.pageType = true;
                unpublishedFragment.openDestination(1, post0.getPostId(), post0.getPublish(), "list", "");
                return Unit.INSTANCE;
            case 1:
                // PostAdapter2
                int position = ((Number) arg2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) arg0, "bitmaps");
                Post post = (Post) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(post, "post");
                Function3 listener = ((PostAdapter2) this.target).onOptionsClick;
                // When no listener is set, the call is dropped and Unit is still returned.
                if (listener != null) {
                    // The int position read from arg2 is boxed again when it is passed on.
                    listener.invoke(arg0, arg1, position);
                }
                return Unit.INSTANCE;
            case 2:
                // PostFragment
                ((Number) arg2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) arg0, "bitmaps");
                Post post2 = (Post) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(post2, "post");

                PostFragment sheet = (PostFragment) this.target;
                int id = post2.getPostId();
                int pub = post2.getPublish();
                sheet.openDestination(1, id, pub, "list", "");
                return Unit.INSTANCE;
            // Any caseIndex other than 0, 1 or 2 lands here, so target must then be a
            // SocialFragment.
            default:
                // SocialFragment
                ((Number) arg2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) arg0, "bitmaps");
                Post p3 = (Post) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p3, "post");
                int postId = p3.getPostId();
                int publish = p3.getPublish();

                // The detail arguments carry the source label "list" with the post id and publish
                // value; for example, post 42 with publish 1 becomes ("list", 42, 1).
                SocialDetailActionArgs args = new SocialDetailActionArgs("list", postId, publish);
                NavHostFragment.findNavController((SocialFragment) target).navigate(args);
                return Unit.INSTANCE;
        }
    }
}

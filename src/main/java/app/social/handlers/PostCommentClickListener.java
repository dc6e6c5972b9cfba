/*
 * Handles the comment and options buttons on the post detail screen. Kind 0 navigates to the
 * comment destination with the post's commentWebView string in a Bundle, but only when the
 * fragment's isPaused flag is set. Any other kind opens a PublishPostDialogFragment bottom sheet
 * built from the post's publish value.
 */
package app.social.handlers;

import androidx.navigation.NavController;

import android.os.Bundle;
import android.view.View;

import com.bit.obtano.social.post.ui.SocialDetailFragment;
import com.bit.obtano.ui.fragment.PublishPostDialogFragment;

import java.util.HashMap;

import app.social.Post;

public final class PostCommentClickListener implements View.OnClickListener {
    // 0: opens the comments, otherwise: opens the post options sheet
    public final int kind;
    public final Post post;
    public final SocialDetailFragment fragment;

    public PostCommentClickListener(Post post, SocialDetailFragment fragment, int kind) {
        this.kind = kind;
        this.post = post;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                String commentWebView = post.getCommentWebView();
                HashMap<String, Object> map = new HashMap<>();
                // A null commentWebView throws IllegalArgumentException here, before the isPaused
                // check is reached.
                if (commentWebView == null) {
                    throw new IllegalArgumentException("Argument \"commentWebView\" is marked as non-null but was passed a null value.");
                }
                map.put("commentWebView", commentWebView);
                if (fragment.isPaused) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    // The key was put just above, so the string is always copied into the bundle.
                    if (map.containsKey("commentWebView")) {
                        bundle.putString("commentWebView", (String) map.get("commentWebView"));
                    }
                    navController.navigate(2131361992, bundle, null);
                } else {
                    fragment.showProfileRequired();
                }
                return;
            }
            default: {
                // The options sheet opens with no isPaused check and is shown in the child
                // fragment manager under the "BottomSheetFragment" tag.
                new PublishPostDialogFragment(post.getPublish()).show(fragment.getChildFragmentManager(), "BottomSheetFragment");
                return;
            }
        }
    }
}

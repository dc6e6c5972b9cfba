/*
 * Handles the like, dislike and retry buttons on the thumb-list post detail screen. Each action
 * launches LikePostAction, DislikePostAction or LoadPostAction in the SocialDetailViewModel's
 * scope, using the fragment's postId and the current profile id. Like and dislike need the
 * fragment's isPaused flag, which ThumbListStateObserver sets; without it a Snackbar asks the user
 * to create a profile. The views are not changed here directly.
 */
package app.social.handlers;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import com.bit.obtano.social.post.ui.SocialDetailThumbListFragment;

import app.core.SessionPrefs;
import app.review.ui.ActionClickListener;
import app.social.viewmodel.DislikePostAction;
import app.social.viewmodel.LikePostAction;
import app.social.viewmodel.LoadPostAction;
import social.SocialDetailViewModel;
import com.google.android.material.snackbar.Snackbar;

public final class ThumbListClickListener implements View.OnClickListener {
    // 0: like, 1: dislike, otherwise: reload the post
    public final int kind;
    public final SocialDetailThumbListFragment fragment;

    public ThumbListClickListener(SocialDetailThumbListFragment socialDetailThumbListFragment, int i) {
        kind = i;
        fragment = socialDetailThumbListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                if (fragment.isPaused) {
                    SocialDetailViewModel viewModel = fragment.getViewModel();
                    int postId = fragment.postId;
                    SessionPrefs prefUtil = fragment.prefUtil;
                    // Unlike PostActionClickListener, this does not check for a zero profile id;
                    // only isPaused is tested.
                    int profileId = prefUtil.getProfileId();
                    // The coroutine runs in the view model's scope, so it is tied to the view
                    // model's lifetime rather than to the fragment's view.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LikePostAction(viewModel, postId, profileId, null));
                } else {
                    Snackbar snackbar = Snackbar.make(fragment.getBinding().rootLayout, "You need to create a profile first", Snackbar.LENGTH_LONG);
                    // The "Create" action goes to ActionClickListener kind 13, which is given the
                    // snackbar itself.
                    snackbar.setAction("Create", new ActionClickListener(13, snackbar));
                    snackbar.show();
                }
                return;
            }
            case 1: {
                if (fragment.isPaused) {
                    SocialDetailViewModel viewModel = fragment.getViewModel();
                    int postId = fragment.postId;
                    SessionPrefs prefUtil = fragment.prefUtil;
                    int profileId = prefUtil.getProfileId();
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DislikePostAction(viewModel, postId, profileId, null));
                } else {
                    Snackbar snackbar = Snackbar.make(fragment.getBinding().rootLayout, "You need to create a profile first", Snackbar.LENGTH_LONG);
                    snackbar.setAction("Create", new ActionClickListener(13, snackbar));
                    snackbar.show();
                }
                return;
            }
            default: {
                // Retry has no isPaused check, so it reloads the post even for a user without
                // reaction rights.
                SocialDetailViewModel viewModel = fragment.getViewModel();
                int postId = fragment.postId;
                SessionPrefs prefUtil = fragment.prefUtil;
                int profileId = prefUtil.getProfileId();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPostAction(viewModel, postId, profileId, null));
                return;
            }
        }
    }
}

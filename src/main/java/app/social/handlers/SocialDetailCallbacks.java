/*
 * Serves the post detail screen both as its pull-to-refresh listener and as the image loader for
 * the stfalcon image viewer.
 */
package app.social.handlers;

import android.content.Context;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.obtano.social.post.ui.SocialDetailFragment;

import app.core.AppUtils;
import app.social.Thumb;

public final class SocialDetailCallbacks implements SwipeRefreshLayout.OnRefreshListener, com.stfalcon.imageviewer.loader.ImageLoader {
    public final SocialDetailFragment fragment;

    public SocialDetailCallbacks(SocialDetailFragment fragment) {
        this.fragment = fragment;
    }

    // Pull to refresh: reloads the post only while the network is available.
    @Override
    public void onRefresh() {
        // With no network, the refresh spinner stops at once. Otherwise it keeps spinning until
        // SocialDetailStateObserver clears it on success or error.
        if (!AppUtils.isNetworkAvailable()) {
            ((SwipeRefreshLayout) fragment.getBinding().swipeRefresh).setRefreshing(false);
        } else {
            // Reloads the fragment's current postId for the current profile id.
            fragment.getViewModel().loadPost(fragment.postId, fragment.getPrefUtil().getProfileId());
        }
    }

    // Loads the image of a thumb into the given view.
    @Override
    public void loadImage(ImageView view, Object data) {
        // The viewer data must be a Thumb; any other type throws ClassCastException.
        Thumb thumb = (Thumb) data;
        Context context = fragment.b0();
        com.bumptech.glide.Glide.with(context).load(thumb.getImageUrl()).into(view);
    }
}

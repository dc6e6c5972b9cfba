package app.social.handlers;

import com.bit.obtano.model.response.Resource;
import com.bit.obtano.social.post.ui.SocialFragment;

import java.util.ArrayList;
import java.util.List;

import app.social.PostListResponse;
import app.ui.click.AppSnackbar;

/**
 * Renders load states of the social feed list.
 */
public final class SocialStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SocialFragment fragment;

    public SocialStateObserver(SocialFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Resource state = (Resource) p;
        boolean z = state instanceof Resource.Loading;
        SocialFragment socialFragment = this.fragment;
        if (z) {
            // The Loading flag chooses the shimmer (true) or the spinner (false).
            if (((Resource.Loading) state).component1()) {
                w5.d_2 shimmerLoader = socialFragment.getBinding().shimmer;
                shimmerLoader.c();
            } else {
                socialFragment.getBinding().spinner.setVisibility(0);
                w5.d_2 shimmerLoader2 = socialFragment.getBinding().spinner;
                shimmerLoader2.c();
            }
        } else if (state instanceof Resource.Success) {
            if (socialFragment.getBinding().swipeRefresh.c) {
                socialFragment.getBinding().swipeRefresh.setRefreshing(false);
            }
            Resource.Success success = (Resource.Success) state;
            // Reactions flag for SocialPostClickHandler's like, dislike and comment actions.
            socialFragment.isPaused = ((PostListResponse) success.component1()).getCreateReactionsValue() == 1;
            socialFragment.getBinding().spinner.setVisibility(8);
            socialFragment.getBinding().shimmer.a();
            // The first page replaces the list, later pages are appended to it
            if (socialFragment.page == 1) {
                socialFragment.getAdapter().m(((PostListResponse) success.component1()).getPostListValue());
            } else {
                // The new page goes after the items already shown. For example, 20 shown plus 20
                // on page 2 give 40.
                List currentList = socialFragment.getAdapter().d.f;
                ArrayList list = K7.A_2.E(currentList);
                list.addAll(((PostListResponse) success.component1()).getPostListValue());
                socialFragment.getAdapter().m(list);
            }
            socialFragment.getAdapter().d();
        } else if (state instanceof Resource.Error) {
            // The shimmer is stopped only if it is still shown.
            if (socialFragment.getBinding().shimmer.isShown()) {
                socialFragment.getBinding().shimmer.a();
            }
            if (socialFragment.getBinding().swipeRefresh.c) {
                socialFragment.getBinding().swipeRefresh.setRefreshing(false);
            }
            socialFragment.getBinding().spinner.setVisibility(8);
            // The error value is shown as text in a snackbar. The list keeps its current items.
            AppSnackbar.make(socialFragment.getBinding().root, String.valueOf(((Resource.Error) state).getError())).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Dispatches a swipe-to-refresh gesture by type. Only type 26 does anything, by casting the owner
 * to the social feed screen; other types ignore the gesture.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.obtano.social.post.ui.SocialFragment;

/**
 * Pull-to-refresh listener. Type 26: the social feed, which reloads from its first page.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final Object owner;

    public RefreshListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        if (type == 26) {
            ((SocialFragment) owner).refresh();
        }
    }
}

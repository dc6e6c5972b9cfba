/*
 * Lets callers register LiveDataRouterObserver under this observer type. The constructor builds
 * one router for the view model and type, and every value is passed to it unchanged.
 */
package viewmodels;

import androidx.lifecycle.Observer;

import app.sync.LiveDataRouterObserver;
import app.sync.ReferralViewModel;

/**
 * Puts each list a referral-view-model source emits into the view model's LiveData that type
 * picks (the same routing as {@link LiveDataRouterObserver}; 5 is the reward history).
 */
public final class ReferralResultObserver implements Observer {
    public final LiveDataRouterObserver router;

    public ReferralResultObserver(ReferralViewModel viewModel, int type) {
        this.router = new LiveDataRouterObserver(viewModel, type);
    }

    @Override
    public void onChanged(Object value) {
        this.router.onChanged(value);
    }
}

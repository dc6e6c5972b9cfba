/*
 * Observes the rent screen's LiveData streams, handling one stream per type: a direct-subscription
 * result (0), the banner list (1), and the item list (any other value). The subscription branch
 * records status, package and expiry in SharedPreferences and shows a dialog whose message depends
 * on the result code. The list branches stop the pull-to-refresh spinner, then either rebuild the
 * banner slider or store the items and post a delayed follow-up task. A null value is ignored in
 * every branch.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.Observer;
import android.os.Handler;

import android.support.v4.media.session.F_2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.core.AppUtils;
import app.prefs.PreferenceHelper;
import app.ui.PlayerController;
import app.ui.list.BannerSliderAdapter;
import com.bit.obtano.model.response.DirectSubscriptionInfo;
import ss.com.bannerslider.Slider;

public final class RentObserver implements Observer {
    // 0 handles the subscription result, 1 the banners, any other value the list items
    public final int type;
    public final RentFragment fragment;

    public RentObserver(RentFragment rentFragment, int i) {
        this.type = i;
        this.fragment = rentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RentFragment rentFragment = this.fragment;
        switch (this.type) {
            case 0:
                DirectSubscriptionInfo directSubscriptionInfo = (DirectSubscriptionInfo) obj;
                if (directSubscriptionInfo != null) {
                    F_2 progressHelper = rentFragment.progressDialog;
                    if (progressHelper != null) {
                        progressHelper.C();
                    }
                    int result = directSubscriptionInfo.getResult();
                    String message = directSubscriptionInfo.getMessage();
                    directSubscriptionInfo.getDirect();
                    String expireDate = directSubscriptionInfo.getExpireDate();
                    String packageType = directSubscriptionInfo.getPackageType();
                    // Code 1 stores status 1 with the returned package and expiry; 2 stores the
                    // same data with status 2; 9 only shows the server message and writes nothing;
                    // any other code is stored as the status, with package and expiry cleared.
                    if (result != 1) {
                        PlayerController playerController;
                        if (result != 2) {
                            if (result == 9) {
                                new PlayerController(rentFragment.getContext(), true, rentFragment.getResources().getString(android.R.string.ok), new SwitchedCallbackAdapter(17)).showDialog(message);
                                return;
                            }
                            // Example: result 5 leaves subscription_status 5 and empty
                            // subscription_package and subscription_expired_date.
                            PreferenceHelper.putInt(rentFragment.preferences, "subscription_status", result);
                            PreferenceHelper.putString(rentFragment.preferences, "subscription_package", "");
                            // The expiry is written through the editor with apply, which saves
                            // asynchronously; the other two keys go through PreferenceHelper.
                            rentFragment.preferences.edit().putString("subscription_expired_date", "").apply();
                            playerController = new PlayerController(rentFragment.getContext(), true, rentFragment.getResources().getString(android.R.string.ok), new SwitchedCallbackAdapter(18));
                            // Of the four result branches, only this one attaches
                            // RentFragmentCallbacks to the dialog controller.
                            playerController.audioCapabilities = new RentFragmentCallbacks(rentFragment);
                        } else {
                            PreferenceHelper.putInt(rentFragment.preferences, "subscription_status", 2);
                            PreferenceHelper.putString(rentFragment.preferences, "subscription_package", packageType);
                            rentFragment.preferences.edit().putString("subscription_expired_date", expireDate).apply();
                            playerController = new PlayerController(rentFragment.getContext(), true, rentFragment.getResources().getString(android.R.string.ok), new SwitchedCallbackAdapter(16));
                        }
                        playerController.showDialog(AppUtils.formatMessage(rentFragment.repository, message));
                    } else {
                        PreferenceHelper.putInt(rentFragment.preferences, "subscription_status", 1);
                        PreferenceHelper.putString(rentFragment.preferences, "subscription_package", packageType);
                        rentFragment.preferences.edit().putString("subscription_expired_date", expireDate).apply();
                        // The expiry date is placed between two fixed passages, and the whole text
                        // goes through AppUtils.formatMessage with the repository before it is
                        // shown.
                        String text = "Subscribe \u103b\u1015\u1033\u101c\u102f\u1015\u1039\u103b\u1015\u102e\u1038\u101e\u102c\u1038 \u103b\u1016\u1005\u1039\u1015\u102b\u101e\u100a\u1039\u104b \u101e\u1000\u1039\u1010\u1019\u1039\u1038\u1000\u102f\u1014\u1039\u1006\u1036\u102f\u1038\u101b\u1000\u1039 \u1019\u103d\u102c "
                                + expireDate
                                + " \u103b\u1016\u1005\u1039\u1015\u102b\u101e\u100a\u1039\u104b \u1004\u103d\u102c\u1038\u101b\u1019\u1039\u1038\u1011\u102c\u1038\u1031\u101e\u102c \u1005\u102c\u1021\u102f\u1015\u1039\u1019\u103a\u102c\u1038\u1000\u102d\u102f\u102f \u1021\u1004\u103d\u102c\u1038\u1005\u102c\u1021\u102f\u1015\u1039\u1005\u1004\u1039\u1010\u103c\u1004\u1039 \u101d\u1004\u1039\u1031\u101b\u102c\u1000\u1039 \u1016\u1010\u1039\u101b\u1088\u108f\u102d\u102f\u1004\u1039\u1015\u102b\u101e\u100a\u1039\u104b";
                        new PlayerController(rentFragment.getContext(), true, rentFragment.getResources().getString(android.R.string.ok), new SwitchedCallbackAdapter(15)).showDialog(AppUtils.formatMessage(rentFragment.repository, text));
                    }
                }
                return;
            case 1:
                List list = (List) obj;
                if (list != null) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rentFragment.binding.swipeRefresh;
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    BannerSliderAdapter bannerSliderAdapter = new BannerSliderAdapter(list);
                    ((Slider) rentFragment.binding.bannerSlider).setAdapter(bannerSliderAdapter);
                    ((Slider) rentFragment.binding.bannerSlider).setLoopSlides(list.size() > 1);
                    ((Slider) rentFragment.binding.bannerSlider).setOnSlideClickListener(new FragmentActionHandler(rentFragment, list, 5));
                }
                return;
            default:
                List list2 = (List) obj;
                if (list2 != null) {
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) rentFragment.binding.swipeRefresh;
                    if (swipeRefreshLayout2.isRefreshing()) {
                        swipeRefreshLayout2.setRefreshing(false);
                    }
                    rentFragment.items = list2;
                    // The items are stored first, and the follow-up task runs 100 ms later on the
                    // looper of the thread that delivered the change.
                    new Handler().postDelayed(new DeferredFragmentTask(2, rentFragment), 100L);
                }
                return;
        }
    }
}

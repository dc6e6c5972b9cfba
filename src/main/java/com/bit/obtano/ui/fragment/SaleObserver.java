/*
 * Observer for SaleFragment data, split by type. Type 0 takes a BalanceResponse, calls C() on the
 * progress helper if present and, when the result is 1, shows the formatted balance message. Type
 * 1 builds the banner slider from a list. Any other type stores the list in the fragment's items
 * and posts a DeferredFragmentTask 100 ms later. Every branch ignores a null emission, and both
 * list branches stop the refresh spinner first.
 */
package com.bit.obtano.ui.fragment;

import android.os.Handler;
import android.support.v4.media.session.F_2;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.obtano.model.response.BalanceResponse;

import app.ui.list.BannerSliderAdapter;
import app.core.AppUtils;
import app.ui.PlayerController;

import java.util.List;

import ss.com.bannerslider.Slider;

public final class SaleObserver implements Observer {
    public final SaleFragment fragment;
    // Selects which observed data this instance handles.
    public final int type;

    public SaleObserver(SaleFragment saleFragment, int i) {
        this.type = i;
        this.fragment = saleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SaleFragment saleFragment;
        int i;
        switch (this.type) {
            case 0:
                BalanceResponse balanceResponse = (BalanceResponse) obj;
                SaleFragment saleFragment2 = this.fragment;
                if (balanceResponse != null) {
                    F_2 progressHelper = saleFragment2.progressDialog;
                    if (progressHelper != null) {
                        progressHelper.C();
                    }
                    // Only result 1 shows a dialog; any other result ends after the helper call.
                    if (balanceResponse.getResult() == 1) {
                        PlayerController controller = new PlayerController(saleFragment2.getContext(), true, saleFragment2.getResources().getString(android.R.string.ok), new SwitchedCallbackAdapter(21));
                        controller.showDialog(AppUtils.formatMessage(saleFragment2.repository, balanceResponse.getBalanceMessage()));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                List list = (List) obj;
                SaleFragment saleFragment3 = this.fragment;
                if (list != null) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) saleFragment3.binding.swipeRefreshLayout;
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    BannerSliderAdapter bannerSliderAdapter = new BannerSliderAdapter(list);
                    ((Slider) saleFragment3.binding.slider).setAdapter(bannerSliderAdapter);
                    ((Slider) saleFragment3.binding.slider).setLoopSlides(list.size() > 1);
                    ((Slider) saleFragment3.binding.slider).setOnSlideClickListener(new FragmentActionHandler(saleFragment3, list, 8));
                    return;
                }
                return;
            default:
                List list2 = (List) obj;
                saleFragment = this.fragment;
                if (list2 != null) {
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) saleFragment.binding.swipeRefreshLayout;
                    if (swipeRefreshLayout2.isRefreshing()) {
                        swipeRefreshLayout2.setRefreshing(false);
                    }
                    // items is assigned before the task is posted, so it is already set when the
                    // task runs 100 ms later.
                    saleFragment.items = list2;
                    // Only this branch leaves the switch; cases 0 and 1 return early, so
                    // saleFragment and i are always assigned when the post below runs.
                    i = 3;
                    break;
                } else {
                    return;
                }
        }
        // A Handler created with no argument uses the calling thread's Looper, so the deferred
        // task runs on the thread that called onChanged.
        new Handler().postDelayed(new DeferredFragmentTask(i, saleFragment), 100L);
    }
}

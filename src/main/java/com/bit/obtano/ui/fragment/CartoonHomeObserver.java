/*
 * One observer class serves both LiveData streams of the cartoon home screen and switches on kind
 * inside onChanged. It writes into the fragment's binding views and its sliders field.
 * CartoonHomeRefreshListener later reads that field by position when a section is clicked.
 */
package com.bit.obtano.ui.fragment;

import android.os.Handler;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.list.BannerSliderAdapter;

import java.util.List;

import ss.com.bannerslider.Slider;

/**
 * Observer of the cartoon home screen's two streams. Kind 0 receives the banner list: the banners go
 * into the slider (looping only when there is more than one) and a banner click is handled by
 * FragmentActionHandler kind 2. Kind 1 receives the home sections: they are kept on the fragment and
 * handed to its list 100 ms later by DeferredFragmentTask kind 1. Both stop a running pull-to-refresh;
 * a null value changes nothing.
 */
public final class CartoonHomeObserver implements Observer {
    public final CartoonHomeFragment fragment;
    public final int kind;

    public CartoonHomeObserver(CartoonHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (list == null) {
            return;
        }
        // The spinner stops only once a non-null list arrives, so a null value leaves a running
        // refresh spinning.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) fragment.binding.refreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (kind == 0) {
            Slider slider = (Slider) fragment.binding.slider;
            slider.setAdapter(new BannerSliderAdapter(list));
            // Example: one banner gives size 1, so looping is off; two or more banners turn it on.
            slider.setLoopSlides(list.size() > 1);
            slider.setOnSlideClickListener(new FragmentActionHandler(fragment, list, 2));
        } else {
            // Stored before the delayed task is posted, so later section clicks index into this
            // same list.
            fragment.sliders = list;
            // A Handler built without a looper argument binds to the current thread's looper. Here
            // that is the main thread that delivers LiveData changes.
            new Handler().postDelayed(new DeferredFragmentTask(1, fragment), 100L);
        }
    }
}

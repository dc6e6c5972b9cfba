/*
 * Starts two independent network requests on pull-to-refresh and never touches the views with
 * their replies; the repository callbacks store the results. A section click maps a list position
 * into the fragment's sliders list, so that list must already hold the sections on screen.
 */
package com.bit.obtano.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ListResponseCallback;
import app.callback.ObtanoRepository;
import app.callback.SettingsSyncCallback;
import app.core.AppUtils;

import com.bit.obtano.model.IssueGroup;
import com.bit.obtano.model.request.IssueTypeRequest;
import com.bit.obtano.model.request.TypeRequest2;

import listener.ItemClickListener;

/**
 * Pull-to-refresh and section-click listener of the cartoon home screen. A refresh asks the server
 * again for the cartoon banners and the cartoon home sections (the replies are stored and reach the
 * screen through its observers); when offline only the spinner stops. A click on a section opens
 * its "see all" list.
 */
public final class CartoonHomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    public final CartoonHomeFragment fragment;

    public CartoonHomeRefreshListener(CartoonHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        CartoonHomeFragment fragment = this.fragment;
        if (!AppUtils.isNetworkConnected()) {
            ((SwipeRefreshLayout) fragment.binding.refreshLayout).setRefreshing(false);
            return;
        }
        ObtanoRepository repository = fragment.viewModel.dataSource;
        TypeRequest2 sliderRequest = new TypeRequest2(fragment.getContext(), fragment.preferences, "sale");
        // The endpoint is read from the repository's preferences on every refresh, so a stored
        // cartoon_slider value replaces the built-in default.
        String sliderLink = repository.prefs.getString("cartoon_slider", "https://portal.example/app/api_v3_2/app_cartoon_slider");
        // enqueue runs the call asynchronously; ListResponseCallback kind 2 handles the reply.
        repository.apiService.getCartoonSliders(sliderLink, sliderRequest).enqueue(new ListResponseCallback(repository, 2));
        // Both requests use the "sale" kind; this one also narrows the home items to "cartoon".
        IssueTypeRequest itemsRequest = new IssueTypeRequest(fragment.getContext(), fragment.preferences, "sale", "cartoon");
        String itemsLink = repository.prefs.getString("home_items_link", "https://api.reader.example/api/apphome_items/sale");
        // Neither call waits for the other, so the two replies may arrive in any order.
        repository.apiService.getCartoonHomeItems(itemsLink, itemsRequest).enqueue(new SettingsSyncCallback(repository, 4));
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes fragment.sliders directly; a position past its end throws
        // IndexOutOfBoundsException.
        IssueGroup group = (IssueGroup) fragment.sliders.get(position);
        // Example: a group with id 12 and type 3 opens the list with "12", "3" and an empty third
        // argument.
        fragment.openSeeAll(String.valueOf(group.getGroupId()), String.valueOf(group.getGroupType()), "");
    }
}

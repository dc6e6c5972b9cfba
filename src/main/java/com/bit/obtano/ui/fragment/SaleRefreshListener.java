/*
 * Serves SaleFragment both as its pull-to-refresh handler and as an item click handler. A click
 * opens the see-all screen for the tapped BookGroup. A refresh, when online, asks the repository
 * for the sale slider and for the sale home items.
 */
package com.bit.obtano.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listener.ItemClickListener;
import com.bit.obtano.model.BookGroup;
import com.bit.obtano.model.request.IssueTypeRequest;
import com.bit.obtano.model.request.TypeRequest2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import repository.InboxRepository;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.sync.SeriesViewModel2;

public final class SaleRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener {
    public final SaleFragment fragment;

    public SaleRefreshListener(SaleFragment saleFragment) {
        this.fragment = saleFragment;
    }

    @Override
    public final void onItemClick(int i) {
        SaleFragment saleFragment = this.fragment;
        // Position i indexes saleFragment.items directly, so it must be in range; the group id and
        // type are passed as strings, with an empty third argument.
        saleFragment.openSeeAll(String.valueOf(((BookGroup) saleFragment.items.get(i)).getGroupId()), String.valueOf(((BookGroup) saleFragment.items.get(i)).getGroupType()), "");
    }

    @Override
    public final void onRefresh() {
        SaleFragment saleFragment = this.fragment;
        saleFragment.getClass();
        // Offline: the refresh indicator is turned off at once, because otherwise it would keep
        // spinning with no request to end it.
        if (!AppUtils.isConnected()) {
            ((SwipeRefreshLayout) saleFragment.binding.swipeRefresh).setRefreshing(false);
            return;
        }
        SeriesViewModel2 seriesViewModel2 = saleFragment.saleViewModel;
        TypeRequest2 typeRequest2 = new TypeRequest2(saleFragment.getContext(), saleFragment.preferences, "sale");
        InboxRepository dataSource = seriesViewModel2.dataSource;
        // The slider endpoint comes from preferences under slider_link, with the built-in default
        // used when the key is missing.
        String string = dataSource.prefs.getString("slider_link", "https://analytics.reader.example/app/app_home_slider");
        dataSource.apiService.requestSaleSlider(string, typeRequest2).enqueue(new app.callback.ListResponseCallback(dataSource, 0));
        SeriesViewModel2 seriesViewModel22 = saleFragment.saleViewModel;
        // A second request fetches the sale home items with the types sale and book; both requests
        // are started without waiting on each other.
        seriesViewModel22.dataSource.fetchSaleHomeItems(new IssueTypeRequest(saleFragment.getContext(), saleFragment.preferences, "sale", "book"));
    }
}

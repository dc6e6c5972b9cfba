/*
 * Groups three rent-screen callbacks: pull-to-refresh, group item clicks and an alert dismissal.
 * When online, refresh reloads the rent slider and the rent home items through the shelf view
 * model's repository. Each response goes asynchronously to a callback object instead of being
 * returned here. An item click opens the see-all screen for the clicked group, and dismissing the
 * alert starts BookSubscriptionActivity.
 */
package com.bit.obtano.ui.fragment;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.AppUtils;
import app.sync.ShelfViewModel;
import com.bit.obtano.model.IssueGroup;
import com.bit.obtano.model.request.IssueTypeRequest;
import com.bit.obtano.model.request.SliderRequest;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;
import dialogs.AlertDialogCallback;
import listener.ItemClickListener;
import app.callback.ListResponseCallback;
import app.callback.SettingsSyncCallback;
import app.callback.ObtanoRepository;

public final class RentFragmentCallbacks implements RefreshListener, ItemClickListener, AlertDialogCallback {
   public final RentFragment fragment;

   public RentFragmentCallbacks(RentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onRefresh() {
      RentFragment fragment = this.fragment;
      // Offline, the refresh spinner is switched off at once and no request is sent.
      if (!AppUtils.isNetworkConnected()) {
         ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
      } else {
         ShelfViewModel shelfViewModel = fragment.shelfViewModel;
         SliderRequest sliderRequest = new SliderRequest(fragment.getContext(), fragment.preferences, "rent");
         ObtanoRepository sliderRepository = (ObtanoRepository) shelfViewModel.userRepository;
         // The endpoint comes from preferences, so a stored link overrides the built-in default.
         String sliderLink = sliderRepository.prefs.getString("rent_slider_link",
                 "https://analytics.reader.example/reader/app_home_slider_rent");
         // enqueue runs the call asynchronously, so the slider and items requests are independent
         // and may finish in either order.
         sliderRepository.apiService.requestRentSlider(sliderLink, sliderRequest).enqueue(new SettingsSyncCallback(sliderRepository, 1));
         ShelfViewModel itemsViewModel = fragment.shelfViewModel;
         IssueTypeRequest itemsRequest = new IssueTypeRequest(fragment.getContext(), fragment.preferences, "rent", "book");
         ObtanoRepository itemsRepository = (ObtanoRepository) itemsViewModel.userRepository;
         // Same pattern as the slider: the stored "rent_home_items_link" wins over the default
         // endpoint.
         String itemsLink = itemsRepository.prefs.getString("rent_home_items_link", "https://api.reader.example/api/apphome_items/rent");
         itemsRepository.apiService.requestRentHomeItems(itemsLink, itemsRequest).enqueue(new ListResponseCallback(itemsRepository, 1));
      }
   }

   @Override
   public void onItemClick(int position) {
      RentFragment fragment = this.fragment;
      // The position must be valid for fragment.items. The group id and type are passed as
      // strings, and the third argument is empty.
      fragment.openSeeAll(String.valueOf(((IssueGroup) fragment.items.get(position)).getGroupId()),
              String.valueOf(((IssueGroup) fragment.items.get(position)).getGroupType()), "");
   }

   @Override
   public void onDismiss() {
      RentFragment fragment = this.fragment;
      fragment.startActivity(new Intent(fragment.getContext(), BookSubscriptionActivity.class));
   }
}

/*
 * Runnable that fires the home-screen network requests for MainActivity, with the mode chosen at
 * construction. Mode 0 requests the rent and sale sliders, the cartoon slider, rent and sale home
 * items, cartoon home items and the choice list, all through the popup view model's repository. It
 * then uploads stored reading logs if any exist. Any other mode runs a single subscription status
 * check. Each call is enqueued with its own callback, so run returns without waiting for any
 * response.
 */
package com.bit.obtano.ui.activity;

import java.util.ArrayList;

import app.callback.ListResponseCallback;
import app.callback.SettingsSyncCallback;
import app.callback.ObtanoRepository;
import app.sync.GenreViewModel;
import com.bit.obtano.model.request.IssueTypeRequest;
import com.bit.obtano.model.request.LinkStatusRequest;
import com.bit.obtano.model.request.LogsRequest;
import com.bit.obtano.model.request.SectionStatusRequest2;
import com.bit.obtano.model.request.TypeRequest2;

public final class HomeDataLoader implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public HomeDataLoader(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // The calls below are enqueued one after another and complete independently, so their
            // responses may come back in any order.
            case 0:
                // Slider requests go to the rent or sale endpoint depending on their type
                MainActivity activity = this.activity;
                GenreViewModel rentSliderViewModel = activity.popupViewModel;
                // The first slider request is built as "rent", so it takes the rent branch
                // whenever getType() returns the type it was built with.
                TypeRequest2 rentSliderRequest = new TypeRequest2(activity, activity.preferences, "rent");
                boolean rentSliderIsRent = rentSliderRequest.getType().equals("rent");
                ObtanoRepository rentSliderRepository = rentSliderViewModel.repository;
                if (rentSliderIsRent) {
                    // A value saved under rent_slider_link takes precedence; the literal default
                    // is used only when that key is absent, and the same holds for every getString
                    // lookup below.
                    String rentSliderLink = rentSliderRepository.prefs.getString("rent_slider_link", "https://analytics.reader.example/app/app_home_slider_rent");
                    rentSliderRepository.apiService.requestRentSlider(rentSliderLink, rentSliderRequest).enqueue(new SettingsSyncCallback(rentSliderRepository, 1));
                } else {
                    String sliderLink = rentSliderRepository.prefs.getString("slider_link", "https://analytics.reader.example/app/app_home_slider");
                    rentSliderRepository.apiService.requestSaleSlider(sliderLink, rentSliderRequest).enqueue(new ListResponseCallback(rentSliderRepository, 0));
                }
                MainActivity activity2 = this.activity;
                GenreViewModel saleSliderViewModel = activity2.popupViewModel;
                // The second slider request is built as "sale", so it reaches requestSaleSlider
                // with ListResponseCallback code 0 unless getType() reports "rent".
                TypeRequest2 saleSliderRequest = new TypeRequest2(activity2, activity2.preferences, "sale");
                boolean saleSliderIsRent = saleSliderRequest.getType().equals("rent");
                ObtanoRepository saleSliderRepository = saleSliderViewModel.repository;
                if (saleSliderIsRent) {
                    String rentSliderLink = saleSliderRepository.prefs.getString("rent_slider_link", "https://analytics.reader.example/app/app_home_slider_rent");
                    saleSliderRepository.apiService.requestRentSlider(rentSliderLink, saleSliderRequest).enqueue(new SettingsSyncCallback(saleSliderRepository, 1));
                } else {
                    String sliderLink = saleSliderRepository.prefs.getString("slider_link", "https://analytics.reader.example/app/app_home_slider");
                    saleSliderRepository.apiService.requestSaleSlider(sliderLink, saleSliderRequest).enqueue(new ListResponseCallback(saleSliderRepository, 0));
                }
                MainActivity activity3 = this.activity;
                GenreViewModel popupViewModel = activity3.popupViewModel;
                // The cartoon slider has no rent/sale branch: its request is always built as
                // "sale" and always goes to the cartoon_slider endpoint with ListResponseCallback
                // code 2.
                TypeRequest2 request = new TypeRequest2(activity3, activity3.preferences, "sale");
                ObtanoRepository repository = popupViewModel.repository;
                String cartoonSliderLink = repository.prefs.getString("cartoon_slider", "https://portal.example/app/api_v3_2/app_cartoon_slider");
                repository.apiService.getCartoonSliders(cartoonSliderLink, request).enqueue(new ListResponseCallback(repository, 2));
                MainActivity activity4 = this.activity;
                GenreViewModel rentItemsViewModel = activity4.popupViewModel;
                // Home items split the same way as sliders. The rent branch posts to
                // rent_home_items_link with ListResponseCallback code 1, and the sale branch is
                // handed to the repository's requestSaleHomeItems.
                IssueTypeRequest rentItemsRequest = new IssueTypeRequest(activity4, activity4.preferences, "rent");
                boolean rentItemsIsRent = rentItemsRequest.getType().equals("rent");
                ObtanoRepository rentItemsRepository = rentItemsViewModel.repository;
                if (rentItemsIsRent) {
                    String rentHomeItemsLink = rentItemsRepository.prefs.getString("rent_home_items_link", "https://api.reader.example/api/apphome_items/rent");
                    rentItemsRepository.apiService.requestRentHomeItems(rentHomeItemsLink, rentItemsRequest).enqueue(new ListResponseCallback(rentItemsRepository, 1));
                } else {
                    rentItemsRepository.requestSaleHomeItems(rentItemsRequest);
                }
                MainActivity activity5 = this.activity;
                GenreViewModel saleItemsViewModel = activity5.popupViewModel;
                // Built as "sale", so this request goes through requestSaleHomeItems unless
                // getType() says "rent".
                IssueTypeRequest saleItemsRequest = new IssueTypeRequest(activity5, activity5.preferences, "sale");
                boolean saleItemsIsRent = saleItemsRequest.getType().equals("rent");
                ObtanoRepository saleItemsRepository = saleItemsViewModel.repository;
                if (saleItemsIsRent) {
                    String rentHomeItemsLink = saleItemsRepository.prefs.getString("rent_home_items_link", "https://api.reader.example/api/apphome_items/rent");
                    saleItemsRepository.apiService.requestRentHomeItems(rentHomeItemsLink, saleItemsRequest).enqueue(new ListResponseCallback(saleItemsRepository, 1));
                } else {
                    saleItemsRepository.requestSaleHomeItems(saleItemsRequest);
                }
                MainActivity activity6 = this.activity;
                GenreViewModel popupViewModel2 = activity6.popupViewModel;
                // The four-argument form adds "cartoon" alongside "sale"; this request uses the
                // home_items_link key with SettingsSyncCallback code 4.
                IssueTypeRequest request2 = new IssueTypeRequest(activity6, activity6.preferences, "sale", "cartoon");
                ObtanoRepository repository2 = popupViewModel2.repository;
                String homeItemsLink = repository2.prefs.getString("home_items_link","https://api.reader.example/api/apphome_items/sale");
                repository2.apiService.getCartoonHomeItems(homeItemsLink, request2).enqueue(new SettingsSyncCallback(repository2, 4));
                MainActivity mainActivity3 = this.activity;
                GenreViewModel popupViewModel3 = mainActivity3.popupViewModel;
                // The choice list is posted to the endpoint stored under wzchoice, with
                // ListResponseCallback code 3.
                SectionStatusRequest2 sectionStatusRequest2 = new SectionStatusRequest2(mainActivity3, mainActivity3.preferences, "sale");
                ObtanoRepository obtanoRepository3 = popupViewModel3.repository;
                String wzchoiceLink = obtanoRepository3.prefs.getString("wzchoice", "https://api.reader.example/api/books/choice");
                obtanoRepository3.apiService.getObtanoChoices(wzchoiceLink, sectionStatusRequest2).enqueue(new ListResponseCallback(obtanoRepository3, 3));
                // Logs are read from the local database through collectionViewModel, and the
                // upload uses that view model's repository rather than popupViewModel's.
                ArrayList logs = this.activity.collectionViewModel.localRepository.database.readingLogDao().getAll();
                // With an empty log list nothing is uploaded. With, for example, three stored
                // logs, size is 3, so a single LogsRequest carrying all three is posted to
                // reading_log. Both paths end mode 0.
                if (logs.size() > 0) {
                    LogsRequest logsRequest = new LogsRequest(this.activity, this.activity.preferences, logs);
                    ObtanoRepository repository3 = this.activity.collectionViewModel.repository;
                    String readingLogLink = repository3.prefs.getString("reading_log", "https://log.reader.example/api/log/reading");
                    repository3.apiService.uploadReadingLog(readingLogLink, logsRequest).enqueue(new SettingsSyncCallback(repository3, 3));
                    return;
                }
                return;
            default:
                // Only the subscription status check runs in this mode. Its endpoint is a fixed
                // literal rather than a preference, so no stored key can change it.
                MainActivity mainActivity6 = this.activity;
                GenreViewModel popupViewModel6 = mainActivity6.popupViewModel;
                LinkStatusRequest linkStatusRequest = new LinkStatusRequest(mainActivity6, mainActivity6.preferences);
                ObtanoRepository obtanoRepository2 = popupViewModel6.repository;
                obtanoRepository2.apiService.subscriptionHeCheck("http://apiv2.partner.example/he_app/get_sub_status_he", linkStatusRequest).enqueue(new SettingsSyncCallback(obtanoRepository2, 5));
                return;
        }
    }
}

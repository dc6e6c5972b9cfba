/*
 * Holds one deferred fragment action as a Runnable, with kind choosing the branch when it runs.
 * Kind 0 reads every stored reading log from the fragment's database and uploads them through the
 * repository's API if there are any. Kinds 1 and 2, and every other value, point a list adapter at
 * the fragment's current items and refresh it. Each branch casts fragment to the class its kind
 * expects without checking, so the pair passed in must match.
 */
package com.bit.obtano.ui.fragment;

import java.util.ArrayList;

import fragments.BaseFragment;
import app.callback.SettingsSyncCallback;
import app.callback.ObtanoRepository;
import app.ui.list.MultiTypeAdapter;

import com.bit.obtano.model.request.LogsRequest;

public final class DeferredFragmentTask implements Runnable {

    /**
     * Selects the branch in run: 0 uploads reading logs, 1 refreshes the cartoon home list, 2
     * refreshes the rent list, and any other value refreshes the sale list.
     */
    public final int kind;
    public final BaseFragment fragment;

    public DeferredFragmentTask(final int kind, final BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    MoreFragment moreFragment = (MoreFragment) fragment;
                    ArrayList logData = moreFragment.restoreViewModel.readingLogRepository.database.readingLogDao().getAll();
                    // An empty log table sends nothing, so no request or callback is created.
                    if (logData.size() > 0) {
                        LogsRequest logsRequest = new LogsRequest(moreFragment.getContext(), moreFragment.preferences, logData);
                        ObtanoRepository obtanoRepository = (ObtanoRepository) moreFragment.restoreViewModel.userRepository;
                        // The upload address comes from the "reading_log" preference, with a
                        // built-in default when the key is absent.
                        String string = obtanoRepository.prefs.getString("reading_log", "https://log.reader.example/api/log/reading");
                        // The call is enqueued, so run returns before the upload finishes; the
                        // outcome goes to a SettingsSyncCallback built with the repository and 3.
                        obtanoRepository.apiService.uploadReadingLog(string, logsRequest).enqueue(new SettingsSyncCallback(obtanoRepository, 3));
                    }
                    return;
                }
            case 1:
                {
                    CartoonHomeFragment cartoonHomeFragment = (CartoonHomeFragment) fragment;
                    MultiTypeAdapter adapter = cartoonHomeFragment.adapter;
                    // Only the items reference is swapped here; the full-change notification that
                    // follows makes the list rebind to the new items.
                    adapter.items = cartoonHomeFragment.sliders;
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 2:
                {
                    RentFragment demoFragment = (RentFragment) fragment;
                    MultiTypeAdapter adapter = demoFragment.adapter;
                    adapter.items = demoFragment.items;
                    adapter.notifyDataSetChanged();
                    return;
                }
            default:
                {
                    SaleFragment saleFragment = (SaleFragment) fragment;
                    MultiTypeAdapter adapter = saleFragment.saleAdapter;
                    adapter.items = saleFragment.items;
                    adapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}

/*
 * Handles taps on the home screen's sale and rent grids. HomeCollectionObserver builds it with
 * kind 0 for the sale grid and kind 1 for the rent grid, and any nonzero kind takes the rent path.
 * The tapped position indexes the same trimmed list that the grid's adapter shows. The item then
 * either opens a PurchaseConfirmDialog or goes straight to the fragment's openIssueDetail with a
 * "sale" or "rent" tag.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.HomeCollectionDialogListener;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.view.View;
import android.widget.AdapterView;

import app.core.AppUtils;
import app.dialog.PurchaseConfirmDialog;
import app.model2.DownloadInfo;

import java.util.List;

public final class HomeCollectionItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick: 0 picks the sale path and any other value picks the rent
     * path.
     */
    public final int kind;
    public final HomeCollectionFragment fragment;
    /**
     * This must be the exact list given to the grid's adapter, because the clicked position is
     * used as its index; a shorter list throws IndexOutOfBoundsException.
     */
    public final List list;

    public HomeCollectionItemClickListener(HomeCollectionFragment homeCollectionFragment, List list, int i) {
        this.kind = i;
        this.fragment = homeCollectionFragment;
        this.list = list;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                HomeCollectionFragment homeCollectionFragment = this.fragment;
                DownloadInfo downloadInfo = (DownloadInfo) this.list.get(i);
                // An issue on the phone gets the held item's dialog with callbacks 2 and
                // 3. Any other issue opens its detail directly, tagged "sale".
                if (AppUtils.requiresPurchase(downloadInfo.getIssueId())) {
                    new PurchaseConfirmDialog((ContextWrapper) homeCollectionFragment.getContext(), homeCollectionFragment.sessionManager, false, new HomeCollectionDialogListener(homeCollectionFragment, downloadInfo, 2), new HomeCollectionDialogListener(homeCollectionFragment, downloadInfo, 3)).show();
                    return;
                } else {
                    homeCollectionFragment.openIssueDetail("sale", downloadInfo.getIssueId(), downloadInfo.getType());
                    return;
                }
            // Rent path: it makes the same requiresPurchase check as the sale branch, but the
            // dialog listeners get kinds 4 and 5, and the fallback passes "rent".
            default:
                HomeCollectionFragment homeCollectionFragment2 = this.fragment;
                DownloadInfo downloadInfo2 = (DownloadInfo) this.list.get(i);
                if (AppUtils.requiresPurchase(downloadInfo2.getIssueId())) {
                    new PurchaseConfirmDialog((ContextWrapper) homeCollectionFragment2.getContext(), homeCollectionFragment2.sessionManager, false, new HomeCollectionDialogListener(homeCollectionFragment2, downloadInfo2, 4), new HomeCollectionDialogListener(homeCollectionFragment2, downloadInfo2, 5)).show();
                    return;
                } else {
                    homeCollectionFragment2.openIssueDetail("rent", downloadInfo2.getIssueId(), downloadInfo2.getType());
                    return;
                }
        }
    }
}

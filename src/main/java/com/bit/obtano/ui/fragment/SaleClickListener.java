/*
 * Handles four kinds of clicks on SaleFragment, chosen by the action given at construction. Action
 * 0 opens an options dialog whose listener is bound to the clicked view. Action 1 checks the
 * balance over the network after a connectivity check, showing a progress dialog and delivering
 * the result to SaleObserver on the view lifecycle. Action 2 opens CreditFillActivity, and every
 * other value opens VipDiamondActivity.
 */
package com.bit.obtano.ui.fragment;

import app.review.ui.DismissListener;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.Intent;
import android.support.v4.media.session.F_2;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.PlayerController;
import com.bit.obtano.model.request.SubIdRequest;
import com.bit.obtano.ui.activity.CreditFillActivity;
import com.bit.wunzin.ui.activity.VipDiamondActivity;
import app.databinding.AuthorBinding;
import repository.InboxRepository;
import app.callback.ResultCallback;
import app.core.AppUtils;
import app.sync.LiveDataSetterV;
import app.sync.SeriesViewModel2;

public final class SaleClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 have their own branches; any other value launches the VIP activity.
     */
    public final int action;
    public final SaleFragment fragment;

    public SaleClickListener(SaleFragment saleFragment, int i) {

        this.action = i;
        this.fragment = saleFragment;
    }

    @Override
    public final void onClick(final View view) {

        switch (action) {
            case 0:
                SaleFragment saleFragment = this.fragment;
                // The fragment's context must be a ContextWrapper, or this cast throws.
                E0.OptionsDialog authorBinding = new E0.OptionsDialog(
                    (ContextWrapper)saleFragment.getContext(), saleFragment.repository
                );
                // The listener, which carries the clicked view, is set before show(), so the
                // dialog has a handler from its first interaction.
                authorBinding.listener = new FragmentActionHandler(saleFragment, view, 7);
                authorBinding.show();
                return;
            case 1:
                final SaleFragment saleFragment2 = this.fragment;
                // Offline: shows a single-button dialog and returns before any progress dialog or
                // request is made.
                if (!AppUtils.isConnected()) {
                    new PlayerController(
                        saleFragment2.getContext(),
                        true,
                        saleFragment2.getResources().getString(android.R.string.ok),
                        new DismissListener(20)
                    ).showDialog(
                        AppUtils.buildMessage(
                            saleFragment2.repository,
                            saleFragment2.getResources().getString(2132017252)
                        )
                    );
                    return;
                }
                // Created on first use and reused by later balance checks.
                if (saleFragment2.progressDialog == null) {
                    saleFragment2.progressDialog = new F_2(
                        saleFragment2.getContext(), saleFragment2.repository
                    );
                }
                saleFragment2.progressDialog.W(
                    saleFragment2.getResources().getString(2132017254),
                    true
                );
                // The request is built from the current context and the fragment's preferences.
                SubIdRequest subidrequest = new SubIdRequest(saleFragment2.getContext(), saleFragment2.preferences);
                SeriesViewModel2 seriesViewModel2 = saleFragment2.saleViewModel;
                seriesViewModel2.getClass();
                MediatorLiveData mediatorLiveData = new MediatorLiveData();
                InboxRepository dataSource = seriesViewModel2.dataSource;
                // The endpoint comes from preferences under balance_check, with the built-in
                // default used when that key is absent.
                String string = dataSource.prefs.getString("balance_check", "https://portal.reader.example/app/api_v3/balance_check");
                MutableLiveData mutableLiveData = new MutableLiveData();
                // Enqueued asynchronously; ResultCallback is handed mutableLiveData, the single
                // source the mediator below listens to.
                dataSource.apiService.balanceCheck(
                    string,
                    subidrequest
                ).enqueue(new ResultCallback(mutableLiveData, 18));
                mediatorLiveData.addSource(mutableLiveData, new LiveDataSetterV(mediatorLiveData, 5));
                // Observed on the view lifecycle, so SaleObserver stops receiving values once the
                // view is destroyed; each click creates a new mediator and observer.
                mediatorLiveData.observe(saleFragment2.getViewLifecycleOwner(), new SaleObserver(saleFragment2, 0));
                return;
            case 2:
                SaleFragment saleFragment3 = this.fragment;
                saleFragment3.startActivity(new Intent(saleFragment3.getContext(), CreditFillActivity.class));
                return;
            default:
                SaleFragment saleFragment4 = this.fragment;
                // Reached for action 3 and for any value not matched above.
                saleFragment4.startActivity(new Intent(saleFragment4.getContext(), VipDiamondActivity.class));
                return;
        }
    }
}

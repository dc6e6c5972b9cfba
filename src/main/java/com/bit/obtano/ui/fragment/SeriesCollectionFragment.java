/*
 * Shows a grid of items for the referral view model. onCreateView gets its views from b3_2.K, sets
 * an item adapter and click listener on the grid, and returns the root view. onViewCreated then
 * starts observing the referral status.
 */
package com.bit.obtano.ui.fragment;

import android.content.ContextWrapper;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.core.SessionPrefs;
import app.sync.DownloadLinkViewModel;
import app.sync.ReferralViewModel;
import app.ui.list.ItemAdapter;

import com.google.android.gms.internal.measurement.b3_2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SeriesCollectionFragment extends HiltSeriesCollectionFragment {
    @Inject
    SessionPrefs repository;
    public List items;
    public ItemAdapter adapter;
    public ReferralViewModel viewModel;
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        b3_2 binding = b3_2.K(inflater, container);

        viewModel = new ViewModelProvider(this).get(ReferralViewModel.class);
        new ViewModelProvider(this).get(DownloadLinkViewModel.class);

        Context context = getContext();
        // The context returned by getContext is cast to ContextWrapper because that is what this
        // ItemAdapter constructor takes.
        adapter = new ItemAdapter((ContextWrapper) context, repository, 14);
        GridView gridView = (GridView) binding.c;
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new com.bit.wunzin.ui.fragment.ItemClickListener(10, SeriesCollectionFragment.this));
        return (LinearLayout) binding.b;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // The observer is bound to the view lifecycle, so it is removed in onDestroyView and added
        // again when the view is recreated.
        viewModel.getReferralStatus().observe(getViewLifecycleOwner(), new FragmentResultObserver(15, SeriesCollectionFragment.this));
    }


}

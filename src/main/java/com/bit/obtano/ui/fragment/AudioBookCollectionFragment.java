/*
 * Shows the user's audiobook collection in a grid. onCreateView binds the grid and the title,
 * creates two fragment-scoped view models and installs the adapter and item click listener.
 * onViewCreated attaches the audiobook query to the view model's mediator the first time and
 * observes that mediator for the lifetime of the view. Because the mediator lives in the view
 * model, a recreated view observes the existing source again rather than adding a second query.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bit.obtano.R;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import app.ui.list.ItemAdapter;
import com.bit.obtano.databinding.FragmentAudioBookCollectionBinding;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.sync.DownloadLinkViewModel;
import app.sync.ProxyObserver;
import app.sync.UserPreferencesViewModel;

public class AudioBookCollectionFragment extends HiltAudioBookCollectionFragment {
    public UserPreferencesViewModel userPreferencesViewModel;
    /** The same view models as userPreferencesViewModel and downloadLinkViewModel. */
    public UserPreferencesViewModel viewModel;
    public DownloadLinkViewModel purchaseViewModel;
    /**
     * Created in onCreateView and installed on the grid; the item click listener receives this
     * fragment and so can reach it.
     */
    public ItemAdapter adapter;
    public DownloadLinkViewModel downloadLinkViewModel;
    public android.support.v4.media.session.F_2 progressHelper;
    /**
     * Set in onCreateView; the grid and title views are read from it.
     */
    public FragmentAudioBookCollectionBinding binding;
    public List items;

    @Inject
    public SessionPrefs sessionPrefs;

    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_collections, container, false);
        // Binds the child views; a missing one is reported by its id.
        int missingId = 2131362468;
        GridView gridView = (GridView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362468);
        if (gridView != null) {
            missingId = 2131363095;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363095);
            if (titleText != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new FragmentAudioBookCollectionBinding(root, gridView, titleText);
                // Both come from ViewModelProvider(this), so they are scoped to this fragment and
                // kept across view recreation.
                userPreferencesViewModel = (UserPreferencesViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(UserPreferencesViewModel.class));
                downloadLinkViewModel = (DownloadLinkViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(DownloadLinkViewModel.class));
                // The names the dialog listener reads.
                viewModel = userPreferencesViewModel;
                purchaseViewModel = downloadLinkViewModel;
                ((GridView) binding.gridView).setAdapter(adapter = new ItemAdapter((ContextWrapper) getContext(), sessionPrefs, 10));
                ((GridView) binding.gridView).setOnItemClickListener(new com.bit.wunzin.ui.fragment.ItemClickListener(0, this));
                return (ConstraintLayout) binding.root;
            }
        }
        // Reached only when the grid or the title is missing; missingId names the first one not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        UserPreferencesViewModel vm = userPreferencesViewModel;
        // The referral code is read each time, but it reaches the query only on the first load,
        // since the source is added once per view model.
        String referralCode = sessionPrefs.getReferCode();
        // Loads the collections only once per view model.
        if (vm.liveData == null) {
            vm.liveData = new MediatorLiveData();
            // ProxyObserver type 0 writes the view model's itemsLiveData: the same mediator.
            vm.itemsLiveData = vm.liveData;
            vm.liveData.addSource(vm.repository.database.collectionDao().getAudiobooks(referralCode), new ProxyObserver(vm, 0));
        }
        // Observer kind 8 handles the emitted collections; binding it to the view lifecycle
        // removes it when the view is destroyed.
        vm.liveData.observe(getViewLifecycleOwner(), new FragmentResultObserver(8, this));
        // The title's font depends on sessionPrefs.
        AppUtils.applyFont(sessionPrefs, (TextView) binding.titleText);
    }

}

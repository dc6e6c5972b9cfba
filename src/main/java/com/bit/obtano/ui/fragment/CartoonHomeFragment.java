/*
 * Builds the cartoon home screen: a banner slider and a vertical list fed from locally stored
 * data, with swipe-to-refresh. onCreateView checks four required views, binds them and wires a
 * MultiTypeAdapter. onViewCreated lazily creates two MediatorLiveData streams on the
 * fragment-scoped SeriesListViewModel, one over the slider DAO and one over all issue collections
 * mapped through ItemEnricher. It observes each stream with a CartoonHomeObserver. A MessageEvent
 * received while started ends the refresh spinner, and openSeeAll launches SeeAllActivity with
 * three string extras.
 */
package com.bit.obtano.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bit.obtano.ui.activity.SeeAllActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

import ss.com.bannerslider.Slider;

import androidx.viewbinding.ViewBindings;
import com.bit.obtano.databinding.FragmentCartoonHomeBinding;
import app.callback.ItemEnricher;
import app.collection.BaseCollectionDao;
import app.core.SessionPrefs;
import events.MessageEvent;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.ui.list.MultiTypeAdapter;
import persistence.QueryLiveData;
import kotlin.jvm.internal.Reflections;
import app.sync.SeriesListViewModel;
import app.sync.ValueObserver;
import transform.LiveDataTransforms;

public class CartoonHomeFragment extends CartoonHomeFragmentBase {
    
    /**
     * Created in onCreateView. Its listener and the SwipeRefreshLayout each get their own
     * CartoonHomeRefreshListener bound to this fragment.
     */
    public MultiTypeAdapter adapter;
    public FragmentCartoonHomeBinding binding;
    @Inject
    SessionPrefs repository;
    @Inject
    @Named(value="pref_app_wunzinn")
    SharedPreferences preferences;
    public SeriesListViewModel viewModel;
    public List sliders;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558553, container, false);
        // Id of the first view found missing, reported in the exception below
        int missingId = 2131362725;
        // Views are checked in order: scroll view, recycler, slider, then refresh layout.
        // missingId is advanced just before each lookup, so when the nested ifs fall through it
        // names the first absent view. For example, with the slider missing it holds 2131362972.
        if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131362725) != null) {
            missingId = 2131362904;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362904);
            if (recyclerView != null) {
                missingId = 2131362972;
                Slider slider = (Slider) ViewBindings.findChildViewById(view, 2131362972);
                if (slider != null) {
                    missingId = 2131363021;
                    SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363021);
                    if (refresh != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        this.binding = new FragmentCartoonHomeBinding(constraintLayout, recyclerView, slider, refresh);
                        // getOrCreateKotlinClass turns the Java class into a KClass for the get
                        // call; the model is scoped to this fragment through
                        // ViewModelProvider(this).
                        this.viewModel = (SeriesListViewModel)
                                new ViewModelProvider(this).get(Reflections.getOrCreateKotlinClass(SeriesListViewModel.class));
                        Context context = this.requireContext();
                        SessionPrefs prefs = this.repository;
                        this.adapter = new MultiTypeAdapter(context, prefs);
                        ((RecyclerView) this.binding.recyclerView).setHasFixedSize(true);
                        RecyclerView list = (RecyclerView) this.binding.recyclerView;
                        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the
                        // normal, unreversed order.
                        list.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
                        ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
                        this.adapter.listener = new CartoonHomeRefreshListener(this);
                        return (ConstraintLayout) this.binding.root;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBusHelper.getBus().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getBus().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SeriesListViewModel viewModel = this.viewModel;
        // Both streams are stored on the view model, so they are built only once. When the view is
        // recreated and the same view model is returned, only new observers are attached to the
        // existing mediators.
        if (viewModel.seriesList == null) {
            MediatorLiveData mediatorLiveData = new MediatorLiveData();
            viewModel.seriesList = mediatorLiveData;
            QueryLiveData liveData = viewModel.repository.database.sliderDao().getSliders();
            MediatorLiveData mediatorLiveData3 = viewModel.seriesList;
            mediatorLiveData.addSource(liveData, new ValueObserver(mediatorLiveData3, 0));
        }
        viewModel.seriesList.observe(this.getViewLifecycleOwner(), new CartoonHomeObserver(this, 0));
        FragmentCartoonHomeBinding binding = this.binding;
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new CartoonHomeRefreshListener(this));
        viewModel = this.viewModel;
        if (viewModel.seriesStatus == null) {
            MediatorLiveData mediatorLiveData = new MediatorLiveData();
            viewModel.seriesStatus = mediatorLiveData;
            BaseCollectionDao bookDao = viewModel.repository.database.issueDao();
            LiveData allIssues = bookDao.getAllCollections();
            // Every collection list is mapped through ItemEnricher with the issue DAO before it
            // reaches seriesStatus, so observers receive the mapped value, not the DAO's raw
            // result.
            MediatorLiveData transformation = LiveDataTransforms.map(allIssues, new ItemEnricher(bookDao, 2));
            MediatorLiveData mediatorLiveData3 = viewModel.seriesStatus;
            mediatorLiveData.addSource(transformation, new ValueObserver(mediatorLiveData3, 0));
        }
        viewModel.seriesStatus.observe(this.getViewLifecycleOwner(), new CartoonHomeObserver(this, 1));
    }

    /**
     * The parameters go out under extra keys that differ from their names: seriesId as "group_id",
     * categoryId as "group_type" and seeAllTitle as "slider_id". The receiving activity must read
     * these exact keys.
     */
    public final void openSeeAll(String seriesId, String categoryId, String seeAllTitle) {
        Intent intent = new Intent(this.getContext(), SeeAllActivity.class);
        intent.putExtra("group_id", seriesId);
        intent.putExtra("group_type", categoryId);
        intent.putExtra("slider_id", seeAllTitle);
        this.startActivity(intent);
    }

    /**
     * Any MessageEvent received while started stops the refresh spinner if it is showing, and the
     * event's contents are not read. onStop unregisters before onDestroyView clears the binding,
     * so binding is set whenever this runs.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.binding.refreshLayout;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

}

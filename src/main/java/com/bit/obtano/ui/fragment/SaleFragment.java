/*
 * Shows a sale page. onCreateView binds a fixed set of child views, creates the view model and a
 * multi-type list adapter, and restores a saved scroll offset. onViewCreated then wires the list,
 * two lazily built LiveData streams (series rows and mapped issue rows) and the click and refresh
 * listeners. A refresh ends through the event bus: onMessageEvent stops the spinner, and it only
 * receives events between onStart and onStop. The binding exists from onCreateView to
 * onDestroyView, so code that runs outside that window must expect it to be null, as
 * onSaveInstanceState does.
 */
package com.bit.obtano.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentSaleBinding;
import app.callback.ItemEnricher;
import app.collection.BaseCollectionDao;
import app.core.AppUtils;
import app.core.SessionPrefs;
import events.MessageEvent;
import app.sync.SeriesViewModel2;
import app.sync.ValueObserver;
import app.ui.list.MultiTypeAdapter;
import app.util.LiveDataUtils;

import com.bit.obtano.ui.activity.SeeAllActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ss.com.bannerslider.Slider;

public class SaleFragment extends HiltSaleFragment {
    @Inject
    SessionPrefs repository;
    public List items;
    public FragmentSaleBinding binding;
    public SeriesViewModel2 saleViewModel;
    public MultiTypeAdapter saleAdapter;
    public F_2 progressDialog;
    @Inject
    @Named("pref_app_wunzinn")
    SharedPreferences preferences;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Children are looked up one after another, and id is updated before each lookup. If one
        // is missing, the exception below names that first missing view.
        View root = inflater.inflate(2131558585, container, false);
        int id = 2131362110;
        TextView textJson = ViewBindings.findChildViewById(root, id);
        if (textJson != null) {
            id = 2131362116;
            TextView textJson2 = ViewBindings.findChildViewById(root, id);
            if (textJson2 != null) {
                id = 2131362121;
                TextView textJson3 = ViewBindings.findChildViewById(root, id);
                if (textJson3 != null) {
                    id = 2131362156;
                    TextView textJson4 = ViewBindings.findChildViewById(root, id);
                    if (textJson4 != null) {
                        id = 2131362168;
                        TextView textJson5 = ViewBindings.findChildViewById(root, id);
                        if (textJson5 != null) {
                            id = 2131362725;
                            NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
                            if (scrollView != null) {
                                id = 2131362904;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                                if (recyclerView != null) {
                                    id = 2131362972;
                                    Slider slider1 = ViewBindings.findChildViewById(root, id);
                                    if (slider1 != null) {
                                        id = 2131363021;
                                        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
                                        if (refreshLayout != null) {
                                            // Reached only when all nine lookups succeeded, so
                                            // every binding field is non-null from here on.
                                            ConstraintLayout rootView = (ConstraintLayout) root;
                                            binding = new FragmentSaleBinding(rootView, textJson, textJson2,
                                                    textJson3, textJson4, textJson5, scrollView, recyclerView, slider1, refreshLayout);
                                            // Scoped to this fragment rather than to its view, so
                                            // the same view model and its LiveData survive a view
                                            // recreation.
                                            saleViewModel = new ViewModelProvider(this).get(SeriesViewModel2.class);
                                            saleAdapter = new MultiTypeAdapter(getContext(), repository);
                                            // Only four of the five labels get the repository
                                            // font; textJson4 is not passed to applyFont.
                                            AppUtils.applyFont(repository, (TextView) binding.textJson2);
                                            AppUtils.applyFont(repository, (TextView) binding.textJson3);
                                            AppUtils.applyFont(repository, (TextView) binding.textJson5);
                                            AppUtils.applyFont(repository, (TextView) binding.textJson);
                                            // Runs only on recreation. The key matches the one
                                            // written in onSaveInstanceState, and getInt yields 0
                                            // if nothing was saved, leaving the view at the top.
                                            if (savedInstanceState != null) {
                                                int scrollPosition = savedInstanceState.getInt("scroll_position");
                                                ((NestedScrollView) binding.nsvMain).setScrollY(scrollPosition);
                                            }

                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null, so getResourceName reports that
        // view.
        String message = "Missing required view with ID: ";
        message = message.concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {

        // Drops the reference to the destroyed view tree; any later callback that touches binding
        // sees null.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // If this runs after onDestroyView, the field access throws and nothing is saved. The next
        // onCreateView then finds no key and restores offset 0.
        try {
            int scrollY = ((NestedScrollView) binding.nsvMain).getScrollY();
            outState.putInt("scroll_position", scrollY);
        } catch (NullPointerException e) {
            // the binding is cleared once the view is destroyed
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Records the page type in the session prefs every time the fragment starts.
        repository.setPageType("sale");
        // Paired with the unregister in onStop, so bus events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        ((RecyclerView) binding.rvAllItem).setHasFixedSize(true);
        ((RecyclerView) binding.rvAllItem).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((RecyclerView) binding.rvAllItem).setAdapter(saleAdapter);
        // The adapter and the swipe layout each get their own instance of the same refresh
        // listener type.
        saleAdapter.listener = new SaleRefreshListener(SaleFragment.this);
        SeriesViewModel2 seriesModel = saleViewModel;
        // The MediatorLiveData is built once per view model. After a view recreation the existing
        // one is reused, so the DAO source is not added a second time.
        if (seriesModel.series == null) {
            MediatorLiveData series = seriesModel.series = new MediatorLiveData();
            series.addSource(seriesModel.repository.database.seriesDao().getAll(),
                    new ValueObserver(seriesModel.series, 0));
        }
        // Bound to the view lifecycle owner, so the observer is removed in onDestroyView and added
        // again on the next onViewCreated.
        seriesModel.series.observe(getViewLifecycleOwner(), new SaleObserver(SaleFragment.this, 1));
        ((SwipeRefreshLayout) binding.srlMain).setOnRefreshListener(new SaleRefreshListener(SaleFragment.this));
        SeriesViewModel2 sliderModel = saleViewModel;
        if (sliderModel.sliderStates == null) {
            MediatorLiveData sliderStates = sliderModel.sliderStates = new MediatorLiveData();
            BaseCollectionDao collectionDao = sliderModel.repository.database.issueDao();
            // Issue rows from the DAO pass through ItemEnricher via LiveDataUtils.map before they
            // feed sliderStates.
            MediatorLiveData mapped = LiveDataUtils.map(collectionDao.getAll(), new ItemEnricher(collectionDao, 0));
            sliderStates.addSource(mapped, new ValueObserver(sliderModel.sliderStates, 0));
        }
        sliderModel.sliderStates.observe(getViewLifecycleOwner(), new SaleObserver(SaleFragment.this, 2));
        ((TextView) binding.textJson5).setOnClickListener(new SaleClickListener(SaleFragment.this, 0));
        ((TextView) binding.textJson2).setOnClickListener(new SaleClickListener(SaleFragment.this, 2));
        ((TextView) binding.textJson3).setOnClickListener(new SaleClickListener(SaleFragment.this, 3));
        ((TextView) binding.textJson4).setOnClickListener(new FragmentClickListener(5, view));
        ((TextView) binding.textJson).setOnClickListener(new SaleClickListener(SaleFragment.this, 1));
    }

    /**
     * Forwards its three arguments, in order, as the group_id, group_type and slider_id extras of
     * the SeeAllActivity intent.
     */
    public final void openSeeAll(String type, String name, String ids) {
        Intent i = new Intent(getContext(), SeeAllActivity.class);
        i.putExtra("group_id", type);
        i.putExtra("group_type", name);
        i.putExtra("slider_id", ids);
        startActivity(i);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread. Registration ends in onStop, which comes before onDestroyView,
        // so binding is still set here. The spinner is turned off only if a refresh is showing.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) binding.srlMain;
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }


}

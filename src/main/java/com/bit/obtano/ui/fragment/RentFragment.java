/*
 * Main rent screen. onCreateView binds two text views, a scroll view, a recycler, a banner slider
 * and a swipe-refresh layout. It also gets a ShelfViewModel and a SubscriptionViewModel2 and
 * creates a MultiTypeAdapter. onViewCreated attaches that adapter and observes two streams the
 * view model builds once: the shelves and the enriched collections, each feeding a RentObserver.
 * onResume picks the label of one text view from the stored subscription status and expiry date.
 * The scroll offset survives recreation through the saved bundle, and any bus MessageEvent ends a
 * running pull-to-refresh.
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

import app.ui.list.MultiTypeAdapter;
import app.callback.ItemEnricher;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.collection.BaseCollectionDao;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import events.MessageEvent;
import com.bit.obtano.databinding.FragmentRentBinding;
import app.util.LiveDataUtils;
import persistence.QueryLiveData;
import androidx.viewbinding.ViewBindings;
import app.sync.ShelfViewModel;
import app.sync.SubscriptionViewModel2;
import app.sync.ValueObserver;

import com.bit.obtano.ui.activity.SeeAllActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.ThreadMode;

import ss.com.bannerslider.Slider;

public class RentFragment extends RentInjectBase {
    public MultiTypeAdapter adapter;
    public FragmentRentBinding binding;
    public List items;
    /**
     * Puts the three arguments into SeeAllActivity's intent as the "group_id", "group_type" and
     * "slider_id" extras, in that order.
     */
    public final void openSeeAll(String str, String str2, String str3) {
        Intent intent = new Intent(getContext(), SeeAllActivity.class);
        intent.putExtra("group_id", str);
        intent.putExtra("group_type", str2);
        intent.putExtra("slider_id", str3);
        startActivity(intent);
    }
    public F_2 progressDialog;
    @Named("pref_app_wunzinn")
    @Inject
    public SharedPreferences preferences;
    @Inject
    public SessionPrefs repository;
    public ShelfViewModel shelfViewModel;
    public SubscriptionViewModel2 subscriptionViewModel;
    /** The subscription view model under the name the click listener reads it by. */
    public SubscriptionViewModel2 viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view.
        View inflate = layoutInflater.inflate(2131558582, viewGroup, false);
        int i = 2131362170;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362170);
        if (textView != null) {
            i = 2131362175;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362175);
            if (textView2 != null) {
                i = 2131362725;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, 2131362725);
                if (nestedScrollView != null) {
                    i = 2131362904;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362904);
                    if (recyclerView != null) {
                        i = 2131362972;
                        Slider slider = (Slider) ViewBindings.findChildViewById(inflate, 2131362972);
                        if (slider != null) {
                            i = 2131363021;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, 2131363021);
                            if (swipeRefreshLayout != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                this.binding = new FragmentRentBinding(constraintLayout, textView, textView2, nestedScrollView, recyclerView, slider, swipeRefreshLayout);
                                this.shelfViewModel = (ShelfViewModel) new ViewModelProvider(this).get(ShelfViewModel.class);
                                this.subscriptionViewModel = (SubscriptionViewModel2) new ViewModelProvider(this).get(SubscriptionViewModel2.class);
                                this.viewModel = this.subscriptionViewModel;
                                // The adapter is only built here; onViewCreated attaches it to the
                                // recycler and gives it its listener.
                                this.adapter = new MultiTypeAdapter(getContext(), this.repository);
                                AppUtils.applyFont(this.repository, (TextView) this.binding.second);
                                AppUtils.applyFont(this.repository, (TextView) this.binding.third);
                                // A restored bundle holds the offset written by
                                // onSaveInstanceState; for example, a saved 640 is set back as the
                                // scroll view's Y offset.
                                if (bundle != null) {
                                    int i2 = bundle.getInt("scroll_position");
                                    ((NestedScrollView) this.binding.fourth).setScrollY(i2);
                                }
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both labels are loaded on each resume: string is shown with no active subscription or an
        // expired one, and string2 while it is still valid.
        String string = AppUtils.convertText(this.repository, getResources().getString(2132017712));
        String string2 = AppUtils.convertText(this.repository, getResources().getString(2132017668));
        // Only a stored status of 1 leads to the date check; any other value, or none (default 0),
        // shows the first label directly.
        if (this.preferences.getInt("subscription_status", 0) == 1) {
            // The stored expiry is expected as year-month-day only; the time part is appended
            // below before parsing.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
            try {
                // The subscription stays valid until the end of its expiry day
                Date parse = simpleDateFormat.parse(this.preferences.getString("subscription_expired_date", "") + " 23:59:59");
                // A null parse result is treated like a date still ahead, so string2 is shown.
                if (parse == null || System.currentTimeMillis() <= parse.getTime()) {
                    ((TextView) this.binding.third).setText(string2);
                } else {
                    ((TextView) this.binding.third).setText(string);
                }
            } catch (ParseException e) {
                // When the stored value will not parse, such as an empty default, the label keeps
                // whatever text it already had.
                e.printStackTrace();
            }
        } else {
            ((TextView) this.binding.third).setText(string);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // binding is null once the view is gone; the NullPointerException is swallowed, so no
        // scroll offset is saved then.
        try {
            bundle.putInt("scroll_position", ((NestedScrollView) this.binding.fourth).getScrollY());
        } catch (NullPointerException unused) {
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set on every start, not only on view creation, so the shared SessionPrefs reads "rent"
        // whenever this screen becomes visible.
        this.repository.setPageType("rent");
        EventBusHelper.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((RecyclerView) this.binding.fifth).setHasFixedSize(true);
        getContext();
        ((RecyclerView) this.binding.fifth).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerView) this.binding.fifth).setAdapter(this.adapter);
        // RentFragmentCallbacks serves both as the adapter's listener here and as the refresh
        // listener below, as two separate instances.
        this.adapter.listener = new RentFragmentCallbacks(this);

        ShelfViewModel shelfViewModel2 = this.shelfViewModel;
        // The mediator lives in the view model across view recreations; it is built only while
        // null, so a later onViewCreated reuses it instead of adding the shelf query as a source
        // again.
        if (shelfViewModel2.shelfLiveData == null) {
            MediatorLiveData mediatorLiveData = new MediatorLiveData();
            shelfViewModel2.shelfLiveData = mediatorLiveData;
            QueryLiveData shelves = shelfViewModel2.repository.database.shelfDao().observeShelves();
            MediatorLiveData shelfLiveData = shelfViewModel2.shelfLiveData;
            Objects.requireNonNull(shelfLiveData);
            // The shelf DAO query becomes the mediator's source, observed through a ValueObserver
            // that is handed the mediator itself.
            mediatorLiveData.addSource(shelves, new ValueObserver(shelfLiveData, 0));
        }
        // Observed with the view lifecycle owner, so each view's observer is dropped when that
        // view is destroyed.
        shelfViewModel2.shelfLiveData.observe(getViewLifecycleOwner(), new RentObserver(this, 1));
        ((TextView) this.binding.second).setOnClickListener(new RentFragmentClickListener(this, 0));
        ((TextView) this.binding.third).setOnClickListener(new RentFragmentClickListener(this, 1));
        ((SwipeRefreshLayout) this.binding.seventh).setOnRefreshListener(new RentFragmentCallbacks(this));
        ShelfViewModel shelfViewModel3 = this.shelfViewModel;
        // Built once in the same way as the shelf mediator above.
        if (shelfViewModel3.collectionLiveData == null) {
            MediatorLiveData mediatorLiveData2 = new MediatorLiveData();
            shelfViewModel3.collectionLiveData = mediatorLiveData2;
            BaseCollectionDao collectionDao = shelfViewModel3.repository.database.issueDao();
            // Collection rows from the issue DAO pass through LiveDataUtils.transform with an
            // ItemEnricher before reaching the mediator.
            MediatorLiveData mapped = LiveDataUtils.transform(collectionDao.observeCollections(), new ItemEnricher(collectionDao, 1));
            MediatorLiveData collectionLiveData = shelfViewModel3.collectionLiveData;
            Objects.requireNonNull(collectionLiveData);
            mediatorLiveData2.addSource(mapped, new ValueObserver(collectionLiveData, 0));
        }
        shelfViewModel3.collectionLiveData.observe(getViewLifecycleOwner(), new RentObserver(this, 2));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Any bus message stops the refresh spinner, whatever its status; binding exists here
        // because registration only spans onStart to onStop.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.binding.seventh;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}

/*
 * Shows the audio book page. onCreateView checks that every required child view exists, then
 * builds the view binding, obtains three view models and creates the horizontal list adapter.
 * onViewCreated styles the labels, wires click listeners and starts two loads. Each load checks
 * network availability first and hands its LiveData result to an AudioBooksObserver that is tagged
 * with an int (1 for banners, 2 for subscription, 4 for latest books). The loading dialog is
 * created lazily and shared by the loads and the dismiss methods. The fragment is registered with
 * the default EventBus only between onStart and onStop, so it receives a MessageEvent only while
 * started.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.FragmentDialogListener;
import com.bit.obtano.ui.fragment.FragmentRetryListener;
import com.bit.obtano.ui.fragment.AudioBooksClickListener;
import com.bit.obtano.ui.fragment.HiltAudioBooksFragment;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.ApiRepository;
import app.callback.ResultResponseCallback;
import app.core.AppUtils;
import app.core.SessionPrefs;
import app.sync.AuthorListViewModel;
import app.sync.BalanceViewModel;
import app.sync.MediatorSetter;
import app.sync.SubscriptionStatusViewModel;
import app.ui.PlayerController;
import app.ui.list.ButtonClickListener;
import app.ui.list.HomeAdapter;

import com.bit.obtano.model.request.PackageRequest;
import com.bit.obtano.model.request.SearchRequest;
import com.bit.obtano.model.request.SectionStatusRequest;
import com.bit.obtano.ui.fragment.DialogDismissListener;
import com.bit.wunzin.util.NonScrollExpandableListView;

import databinding.FragmentAudioBooksBinding;

import events.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioBooksFragment extends HiltAudioBooksFragment {
    @Inject
    public SessionPrefs prefUtil;
    /**
     * Used for two jobs: it loads the latest-books list, and it supplies the repository that the
     * subscription request goes through.
     */
    public SubscriptionStatusViewModel audioBookViewModel;
    public BalanceViewModel audioListViewModel;
    /**
     * Loads the section "4" list requested by loadBanners.
     */
    public AuthorListViewModel bannerViewModel;
    /**
     * Created in onCreateView and attached to the recycler view in onViewCreated, so onCreateView
     * must have run before onViewCreated uses it.
     */
    public HomeAdapter audioBookAdapter;
    public AlertDialog alertDialog;
    public FragmentAudioBooksBinding binding;
    /**
     * Stays null until getLoadingDialog first runs, which is why dismissLoadingDialog checks for
     * null.
     */
    public android.support.v4.media.session.F_2 loadingDialog;
    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences preferences;
    public final HashMap cache = new HashMap<>();
    public final ArrayList books = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment machinery attaches the returned root
        // itself.
        View rootView = inflater.inflate(2131558548, container, false);
        // Tracks the id of the view being looked up so a missing one can be reported.
        int i = 2131362130;
        // A lookup runs only when every earlier one succeeded. For example, if the second label is
        // absent, i holds 2131362137 and control falls through to the throw, which names that id.
        TextView bookSeries = (TextView) ViewBindings.findChildViewById(rootView, 2131362130);
        if (bookSeries != null) {
            i = 2131362137;
            TextView bookSeriess = (TextView) ViewBindings.findChildViewById(rootView, 2131362137);
            if (bookSeriess != null) {
                i = 2131362143;
                TextView lblAuthorList = (TextView) ViewBindings.findChildViewById(rootView, 2131362143);
                if (lblAuthorList != null) {
                    i = 2131362149;
                    TextView lblNewReleased = (TextView) ViewBindings.findChildViewById(rootView, 2131362149);
                    if (lblNewReleased != null) {
                        i = 2131362637;
                        RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362637);
                        if (mainLayout != null) {
                            // The layout's root must itself be a ScrollView; any other root type
                            // fails with ClassCastException rather than the missing-view error.
                            ScrollView scrollView = (ScrollView) rootView;
                            // The progress bar is only checked for presence and is not kept in the
                            // binding.
                            if ((ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, 2131362812) != null) {
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362902);
                                if (recyclerView != null) {
                                    NonScrollExpandableListView rvRecommendedBook = (NonScrollExpandableListView) ViewBindings
                                            .findChildViewById(rootView, 2131362903);
                                    if (rvRecommendedBook != null) {
                                        TextView serieOfCollection = (TextView) ViewBindings.findChildViewById(rootView, 2131363205);
                                        if (serieOfCollection != null) {
                                            TextView tvBooks = (TextView) ViewBindings.findChildViewById(rootView, 2131363208);
                                            if (tvBooks != null) {
                                                TextView tvUpcoming = (TextView) ViewBindings.findChildViewById(rootView, 2131363212);
                                                if (tvUpcoming != null) {
                                                    binding = new FragmentAudioBooksBinding(scrollView, bookSeries, bookSeriess,
                                                            lblAuthorList, lblNewReleased, mainLayout, recyclerView,
                                                            rvRecommendedBook, serieOfCollection, tvBooks, tvUpcoming);
                                                    // Sets the session page type to "sale" before any
                                                    // load starts; loadBanners reads this value back
                                                    // into its request.
                                                    prefUtil.setPageType("sale");
                                                    // Scoped to this fragment, so the provider returns
                                                    // the same view model instances across configuration
                                                    // changes.
                                                    audioBookViewModel = (SubscriptionStatusViewModel) new ViewModelProvider(this)
                                                            .get(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class));
                                                    audioListViewModel = (BalanceViewModel) new ViewModelProvider(this)
                                                            .get(Reflection.getOrCreateKotlinClass(BalanceViewModel.class));
                                                    bannerViewModel = (AuthorListViewModel) new ViewModelProvider(this)
                                                            .get(Reflection.getOrCreateKotlinClass(AuthorListViewModel.class));
                                                    Context context = getContext();
                                                    SessionPrefs prefs = prefUtil;
                                                    // Context and session prefs are assigned as fields
                                                    // after construction instead of being passed to the
                                                    // constructor.
                                                    HomeAdapter adapter = new HomeAdapter(0);
                                                    adapter.context = context;
                                                    adapter.prefUtil = prefs;
                                                    audioBookAdapter = adapter;
                                                    return scrollView;
                                                }
                                                i = 2131363212;
                                            } else {
                                                i = 2131363208;
                                            }
                                        } else {
                                            i = 2131363205;
                                        }
                                    } else {
                                        i = 2131362903;
                                    }
                                } else {
                                    i = 2131362902;
                                }
                            } else {
                                // From the progress bar onward, i is not updated before each
                                // lookup, so each else branch records the failing id instead.
                                i = 2131362812;
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name for the message; the exception aborts view
        // creation.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered after super.onStart and unregistered before super.onStop, which matches the
        // subscriber's lifetime to the started state.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Applies the session's text style to each label before any content loads.
        AppUtils.applyTextStyle(prefUtil, (TextView) binding.tvBooks);
        AppUtils.applyTextStyle(prefUtil, (TextView) binding.lblAuthorList);
        AppUtils.applyTextStyle(prefUtil, (TextView) binding.bookSeries);
        AppUtils.applyTextStyle(prefUtil, (TextView) binding.lblNewReleased);
        AppUtils.applyTextStyle(prefUtil, binding.root);
        AppUtils.applyTextStyle(prefUtil, (TextView) binding.serieOfCollection);
        // Both loads start on every onViewCreated. loadLatestBooks shows a dialog when offline,
        // while loadBanners returns without any message.
        loadLatestBooks();
        loadBanners();
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        getContext();
        // Horizontal, non-reversed layout for the latest-books row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) binding.recyclerView).setAdapter(audioBookAdapter);
        ((TextView) binding.lblNewReleased).setOnClickListener(new ButtonClickListener(1));
        // Each label gets a ButtonClickListener with its own int, and the author label gets a
        // listener bound to this fragment.
        binding.root.setOnClickListener(new ButtonClickListener(2));
        ((TextView) binding.bookSeries).setOnClickListener(new ButtonClickListener(3));
        ((TextView) binding.bookSeriess).setOnClickListener(new ButtonClickListener(4));
        ((TextView) binding.lblAuthorList).setOnClickListener(new AudioBooksClickListener(this, 1));
    }

    /**
     * When offline, shows a dialog whose retry listener carries the same subscription string, so
     * the same package can be requested again. When online, posts a PackageRequest for the package
     * and observes the result with the view lifecycle, so observation ends when the view is
     * destroyed.
     */
    public final void loadAudioSubscription(String subscription) {
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController dialog = new PlayerController(getContext(), false, getResources().getString(2132017675),
                    new FragmentRetryListener(this, subscription, 1));
            String string = getResources().getString(2132017262);
            FragmentDialogListener listener = new FragmentDialogListener(this, 1);
            dialog.secondButtonText = string;
            dialog.secondButtonListener = listener;
            dialog.showDialog(getResources().getString(2132017600));
            return;
        }
        getLoadingDialog().W("Loading... Please wait", false);
        PackageRequest request = new PackageRequest(getActivity(), preferences, subscription);
        SubscriptionStatusViewModel viewModel = audioBookViewModel;
        MediatorLiveData result = new MediatorLiveData();
        ApiRepository repository = viewModel.repository;
        // The endpoint is read from the repository's preferences under "audio_subscription", which
        // lets a stored value override the built-in default.
        String url = repository.preferences.getString("audio_subscription",
                "https://legacy.example/app/api_v3/audio_subscription");
        MutableLiveData response = new MutableLiveData();
        // enqueue is asynchronous; the callback later posts the outcome into response.
        repository.api.audioBookSubscription(url, request).enqueue(new ResultResponseCallback(response, 0));
        // MediatorSetter forwards each value of response into result, and result is what the
        // observer receives.
        result.addSource(response, new MediatorSetter(result, 5));
        result.observe(getViewLifecycleOwner(), new AudioBooksObserver(this, 2));
    }

    /**
     * Does nothing when no loading dialog has been created yet, for example if neither load has
     * reached the online path.
     */
    public final void dismissLoadingDialog() {
        android.support.v4.media.session.F_2 dialog = loadingDialog;
        if (dialog != null) {
            dialog.C();
        }
    }

    /**
     * Returns without feedback when offline, which leaves the main layout at its current
     * visibility. When online, it makes the main layout visible and requests section "4" with the
     * current page type. Any MessageEvent hides the layout again later.
     */
    public final void loadBanners() {
        if (!AppUtils.isNetworkAvailable()) {
            return;
        }
        ((RelativeLayout) binding.mainLayout).setVisibility(View.VISIBLE);
        SectionStatusRequest request = new SectionStatusRequest(getActivity(), preferences, prefUtil.getPageType());
        request.setSection("4");
        bannerViewModel.loadAuthors(request).observe(getViewLifecycleOwner(), new AudioBooksObserver(this, 1));
    }

    /**
     * Creates the dialog on the first call using the context current at that moment, then returns
     * the same instance on every later call.
     */
    public final android.support.v4.media.session.F_2 getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new android.support.v4.media.session.F_2(getContext(), null);
        }
        return loadingDialog;
    }

    /**
     * Delivered on the main thread because it touches views. Every MessageEvent hides the main
     * layout, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        ((RelativeLayout) binding.mainLayout).setVisibility(View.GONE);
    }

    /**
     * When offline, shows a dialog whose first listener is bound to this fragment and whose second
     * button gets a DialogDismissListener. When online, requests the "latest" items with a
     * SearchRequest and observes them through AudioBooksObserver tag 4.
     */
    public final void loadLatestBooks() {
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController dialog = new PlayerController(getContext(), false, getResources().getString(2132017675),
                    new FragmentDialogListener(this, 3));
            String string = getResources().getString(2132017262);
            DialogDismissListener listener = new DialogDismissListener(19);
            dialog.secondButtonText = string;
            dialog.secondButtonListener = listener;
            dialog.showDialog(getResources().getString(2132017600));
            return;
        }
        getLoadingDialog().W(getResources().getString(2132017479), true);
        SearchRequest request = new SearchRequest(getContext(), preferences);
        audioBookViewModel.loadItems("latest", request).observe(getViewLifecycleOwner(), new AudioBooksObserver(this, 4));
    }

    /** A confirmed subscription dialog: subscribes to the given audio package. */
    public final void confirmAction(String subscription) {
        loadAudioSubscription(subscription);
    }

    /** Same as dismissLoadingDialog. */
    public final void hideLoadingDialog() {
        dismissLoadingDialog();
    }
}

/*
 * Shows the books of one series as an expandable list, taking the series id and name from the
 * fragment arguments. onCreateView binds the layout by hand. onViewCreated then sets the screen
 * title, starts a load through loadBooks, and attaches group listeners and LiveData observers.
 * loadBooks either shows the offline dialog or launches a sync job in the series-id view model's
 * scope, and reloadData and handlePurchaseSuccess both re-enter it. Every listener and observer
 * attached here is handed this fragment itself.
 */
package com.bit.obtano.ui.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavDestination;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import android.support.v4.media.session.F_2;

import androidx.viewbinding.ViewBindings;
import com.bit.obtano.R;
import app.core.AppUtils;
import app.core.SessionPrefs;
import kotlinx.coroutines.BuildersKt;
import app.ui.list.ExpandableCityAdapter;
import androidx.lifecycle.ViewModelLazy;
import com.bit.obtano.databinding.FragmentBookBySeriesBinding;
import app.review.ui.ComponentProvider;
import app.review.ui.CreationExtrasLambda;
import app.review.ui.PreferencesFileProvider;
import app.review.ui.ViewModelStoreLambda;
import app.sync.SeriesIdViewModel;
import app.sync.SeriesViewModel;
import app.sync.SyncByKeyJob;
import app.ui.PlayerController;
import observer.LambdaObserver;
import util.NavigationHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public final class OspBookBySeriesFragment extends HiltFragmentBase {
    public List items;
    public String seriesId;
    public String seriesName;
    public FragmentBookBySeriesBinding binding;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SessionPrefs prefUtil;
    public ExpandableCityAdapter adapter;
    public F_2 progressHelper;
    /**
     * Built in the constructor. ViewModelLazy creates or fetches the view model only on the first
     * getValue, which first happens in onViewCreated or loadBooks, once the fragment is attached.
     */
    public final ViewModelLazy seriesIdViewModelLazy;
    public final ViewModelLazy seriesViewModelLazy;
    /** The series view model's lazy, under the name the buy listener reads it by. */
    public final ViewModelLazy viewModelLazy;
    /** The injected preferences, under the name the buy listener reads them by. */
    public SharedPreferences appPref;
    /** The series' books of the last successful load. */
    public List dataList;

    public OspBookBySeriesFragment() {
        // LazyThreadSafetyMode.NONE skips locking, so these lazies must only be read from one
        // thread, as the main-thread lifecycle calls here are.
        Lazy seriesIdLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(new ComponentProvider(2, this), 3));
        this.seriesIdViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SeriesIdViewModel.class), new CreationExtrasLambda(seriesIdLazy, 4), new ViewModelStoreLambda(this, seriesIdLazy, 3), new CreationExtrasLambda(seriesIdLazy, 5));
        Lazy seriesLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesFileProvider(new ComponentProvider(3, this), 4));
        this.seriesViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SeriesViewModel.class), new CreationExtrasLambda(seriesLazy, 6), new ViewModelStoreLambda(this, seriesLazy, 2), new CreationExtrasLambda(seriesLazy, 7));
        // This is the same instance as seriesViewModelLazy, so both names resolve to one view
        // model. It is assigned after seriesViewModelLazy so that it is never null.
        this.viewModelLazy = this.seriesViewModelLazy;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.book_by_series, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that view. For example, a layout without content_loading fails with that id's
        // resource name.
        int i = R.id.back_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_image);
        if (imageView != null) {
            i = R.id.content_loading;
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, R.id.content_loading);
            if (contentLoadingProgressBar != null) {
                i = R.id.expandable_list;
                ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(inflate, R.id.expandable_list);
                if (expandableListView != null) {
                    i = R.id.seriesName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.seriesName);
                    if (textView != null) {
                        i = R.id.tv_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (textView2 != null) {
                            // Only the root and the five looked-up views go into the binding.
                            // Casting inflate to NestedScrollView throws ClassCastException if the
                            // layout has a different root type.
                            this.binding = new FragmentBookBySeriesBinding((NestedScrollView) inflate, imageView, contentLoadingProgressBar, expandableListView, textView, textView2);
                            NestedScrollView root = (NestedScrollView) getBinding().root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fell through; getResourceName gives the package:id/name form
        // of the id kept in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Copied first, so that appPref holds the injected preferences before any listener or
        // observer attached below can run.
        this.appPref = this.sharedPreferences;
        Intrinsics.checkNotNullParameter(view, "view");
        // Without arguments, or without a series_id entry, seriesId stays null, and loadBooks then
        // passes String.valueOf(null), the four-letter text "null", as the key.
        BaseBundle requireArguments = this.getArguments();
        if (requireArguments != null) {
            this.seriesId = requireArguments.getString("series_id");
            this.seriesName = requireArguments.getString("series_name");
        }
        // The current nav destination's label is replaced with a title built from the session
        // prefs and seriesName. When there is no current destination, this step is skipped.
        NavDestination currentDestination = NavigationHelper.findNavController(this).getCurrentDestination();
        if (currentDestination != null) {
            currentDestination.setLabel(AppUtils.buildTitle(getPrefUtil(), this.seriesName));
        }
        // The load starts before the observers below are attached. LiveData still delivers its
        // latest value to an observer once the view lifecycle becomes active, so an early result
        // is not lost.
        loadBooks();
        ((ExpandableListView) getBinding().expandableList).setOnGroupExpandListener(new OspBookGroupExpandListener(this));
        ((ExpandableListView) getBinding().expandableList).setOnGroupClickListener(new OspBookGroupClickListener(this));
        // The view lifecycle owner removes these observers when the view is destroyed, so a
        // recreated view does not stack them.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ((SeriesIdViewModel) this.seriesIdViewModelLazy.getValue()).seriesLiveData.observe(viewLifecycleOwner, new LambdaObserver(4, new OspBookStateObserver(this)));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ((SeriesViewModel) this.seriesViewModelLazy.getValue()).detailLiveData.observe(viewLifecycleOwner2, new LambdaObserver(4, new OspBookLoadObserver(this)));
    }

    public final FragmentBookBySeriesBinding getBinding() {
        FragmentBookBySeriesBinding bookBySeriesBinding = this.binding;
        if (bookBySeriesBinding != null) {
            return bookBySeriesBinding;
        }
        // Throws UninitializedPropertyAccessException when called before onCreateView has set
        // binding; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void loadBooks() {
        // Offline, a dialog with the no-connection texts is built around a listener holding this
        // fragment, and the method returns without loading anything.
        boolean isConnected = AppUtils.isConnected();
        if (!isConnected) {
            String string = getResources().getString(R.string.no_connection_title);
            PlayerController playerController = new PlayerController(getActivity(), false, string, new OspBookDialogListener(this, 0));
            String string2 = getResources().getString(R.string.no_connection_message);
            DialogDismissListener dialogDismissListener = new DialogDismissListener(28);
            playerController.connectionCallback = string2;
            playerController.controllerCallback = dialogDismissListener;
            String string3 = getResources().getString(R.string.connection_title);
            playerController.showDialog(string3);
            return;
        }
        // Online, a SyncByKeyJob for the series id runs in the view model's scope, so the job is
        // cancelled when that view model is cleared.
        SeriesIdViewModel seriesIdViewModel = (SeriesIdViewModel) this.seriesIdViewModelLazy.getValue();
        String str = String.valueOf(this.seriesId);
        seriesIdViewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(seriesIdViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncByKeyJob(seriesIdViewModel, str));
    }

    public final SessionPrefs getPrefUtil() {
        SessionPrefs sessionPrefs = this.prefUtil;
        if (sessionPrefs != null) {
            return sessionPrefs;
        }
        // Same uninitialized check as getBinding, here for the injected session prefs.
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        throw null;
    }

    // Carries the qualifier of the injected SharedPreferences
    @Named("pref_app_wunzinn")
    public static void providePrefsWunzinn() {
    }

    /** Loads the series' books again (after a retry or a sign-in prompt). */
    public final void reloadData() {
        // Goes through loadBooks, so while offline it shows the dialog again instead of loading.
        loadBooks();
    }

    /** A book was bought: the books are loaded again so it shows as owned. */
    public final void handlePurchaseSuccess() {
        loadBooks();
    }
}

/*
 * Lists the books of one series. onCreateView checks the required views, builds the binding and
 * obtains three view models. onViewCreated reads the series id, attaches a list adapter that
 * reports taps back here, and observes that series' books from the local database. A tap opens
 * either the book's detail screen or a purchase-confirm dialog, depending on whether a download
 * record exists for the book and the user's referral code. loadBookList fetches the list over the
 * network, and a MessageEvent received while the fragment is started ends the loading state.
 */
package com.bit.wunzin.ui.fragment;

import com.bit.obtano.ui.fragment.DataChangeObserver;
import androidx.fragment.app.FragmentActivity;
import com.bit.obtano.ui.fragment.FragmentActionListener;
import com.bit.obtano.ui.fragment.FragmentClickListener;
import com.bit.obtano.ui.fragment.FragmentResultObserver;
import com.bit.obtano.ui.fragment.IssueOpenCallback;
import android.content.ContextWrapper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.ApiRepository;
import app.callback.ResultCallback;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import app.model2.DownloadInfo;
import app.sync.DownloadLinkViewModel;
import app.sync.MediatorUpdater;
import app.sync.ReferralSourceObserver;
import app.sync.ReferralViewModel;
import app.sync.SeriesBookListViewModel;
import app.ui.PlayerController;
import app.ui.list.ItemDiffCallback3;
import app.ui.list.StringListAdapter;

import bindings.FragmentPostBinding;

import com.bit.obtano.model.PurchasedBook;
import com.bit.obtano.model.request.SeriesRequest;
import com.bit.obtano.ui.fragment.DialogDismissListener;
import com.bit.obtano.ui.activity.IssueDetailActivity;

import app.dialog.PurchaseConfirmDialog;

import events.MessageEvent;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.jvm.internal.Reflection;

import listener.ItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookBySeriesCollectionFragment extends HiltBookSeriesFragment implements ItemClickListener {
    public ReferralViewModel seriesViewModel;
    public SeriesBookListViewModel bookListViewModel;
    public DownloadLinkViewModel collectionViewModel;
    /**
     * Holds 0 on a fresh instance until onViewCreated reads "series_id" from the arguments.
     */
    public int seriesId;
    /**
     * When non-null, onBookClick looks taps up here; while it is null, taps are read from allBooks
     * instead.
     */
    public List books;
    public List allBooks;
    public android.support.v4.media.session.F_2 loadingDialog;
    @Inject
    @Named("pref_app_wunzinn")
    public SharedPreferences preferences;
    @Inject
    public SessionPrefs prefUtil;
    public FragmentPostBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getLayoutInflater().inflate(2131558551, container, false);
        // Tracks the id of the view being looked up so a missing one can be reported.
        int viewId = 2131362042;
        // Because the lookups are nested, a missing view at any depth stops the later lookups and
        // leads to the throw below.
        TextView btnSortColumn = (TextView) ViewBindings.findChildViewById(rootView, 2131362042);
        if (btnSortColumn != null) {
            viewId = 2131362147;
            TextView btnSortRow = (TextView) ViewBindings.findChildViewById(rootView, 2131362147);
            if (btnSortRow != null) {
                viewId = 2131362572;
                ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, 2131362572);
                if (ivPlus != null) {
                    viewId = 2131362813;
                    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings
                            .findChildViewById(rootView, 2131362813);
                    if (progressBar != null) {
                        viewId = 2131362953;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362953);
                        if (recyclerView != null) {
                            viewId = 2131363068;
                            TextView tvSeriesName = (TextView) ViewBindings.findChildViewById(rootView, 2131363068);
                            if (tvSeriesName != null) {
                                viewId = 2131363070;
                                // The inner constraint layout is only checked for presence; the
                                // binding stores the root cast to ConstraintLayout.
                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363070) != null) {
                                    binding = new FragmentPostBinding((ConstraintLayout) rootView, btnSortColumn, btnSortRow,
                                            ivPlus, progressBar, recyclerView, tvSeriesName);
                                    seriesViewModel = (ReferralViewModel) new ViewModelProvider(this)
                                            .get(Reflection.getOrCreateKotlinClass(ReferralViewModel.class));
                                    bookListViewModel = (SeriesBookListViewModel) new ViewModelProvider(this)
                                            .get(Reflection.getOrCreateKotlinClass(SeriesBookListViewModel.class));
                                    collectionViewModel = (DownloadLinkViewModel) new ViewModelProvider(this)
                                            .get(Reflection.getOrCreateKotlinClass(DownloadLinkViewModel.class));
                                    return (ConstraintLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Without arguments, seriesId keeps its current value. If the bundle lacks the key, getInt
        // returns 0, and the database query below then uses series 0.
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            seriesId = arguments.getInt("series_id");
        }
        FragmentActivity activity = getActivity();
        SessionPrefs prefs = prefUtil;
        ItemDiffCallback3 diffCallback = StringListAdapter.DIFF_CALLBACK;
        // The adapter uses the shared diff callback and has this fragment as its listener, so a
        // row tap comes back through onItemClick.
        StringListAdapter adapter = new StringListAdapter(diffCallback);
        adapter.activity = activity;
        adapter.prefUtil = prefs;
        adapter.listener = this;
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        AppUtils.applyTextStyle(prefUtil, (TextView) binding.btnSortColumn);
        ((TextView) binding.btnSortColumn).setOnClickListener(new FragmentClickListener(2, this));
        ReferralViewModel viewModel = seriesViewModel;
        int id = seriesId;
        // The saved series books source is attached only once per view model.
        if (viewModel.seriesBooks == null) {
            (viewModel.seriesBooks = new MediatorLiveData()).addSource(
                    viewModel.localStore.database.bookDao().getBooksBySeries(id),
                    new ReferralSourceObserver(viewModel, 2));
        }
        // Bound to the view lifecycle, so a re-created view adds a fresh observer and the old one
        // is dropped with the old view.
        viewModel.seriesBooks.observe(getViewLifecycleOwner(), new DataChangeObserver(this, adapter, 1));
    }

    // The list's ItemClickListener entry point: a tap on a book row.
    @Override
    public final void onItemClick(int position) {
        onBookClick(position);
    }

    /**
     * position indexes books when books is non-null, and allBooks otherwise. An out-of-range
     * position throws from List.get.
     */
    public final void onBookClick(int position) {
        List list = books;
        if (list != null) {
            String bookId = ((PurchasedBook) list.get(position)).getBookUniqIdx();
            ReferralViewModel viewModel = seriesViewModel;
            String referCode = prefUtil.getReferCode();
            // Looks up a stored download for this book under the current referral code. If no row
            // matches, the book's sale detail screen opens; if one matches, the confirm dialog is
            // shown.
            DownloadInfo download = viewModel.localStore.database.bookDao().findDownload(bookId, referCode);
            if (download == null) {
                // Sets the page type to "sale" before the detail screen starts.
                prefUtil.setPageType("sale");
                FragmentActivity activity = getActivity();
                Intent intent = new Intent(activity, IssueDetailActivity.class);
                intent.putExtra("issue_id", bookId);
                intent.putExtra("issue_type", "book");
                startActivity(intent);
            } else {
                Context context = getContext();
                SessionPrefs prefs = prefUtil;
                IssueOpenCallback firstCallback = new IssueOpenCallback(this, download);
                IssueOpenCallback secondCallback = new IssueOpenCallback(this, download);
                // The context is cast to ContextWrapper for the dialog, and both callbacks wrap
                // the same download record.
                ContextWrapper contextWrapper = (ContextWrapper) context;
                new PurchaseConfirmDialog(contextWrapper, prefs, false, firstCallback, secondCallback).show();
            }
        } else {
            DownloadInfo download = (DownloadInfo) allBooks.get(position);
            Context context = getContext();
            SessionPrefs prefs = prefUtil;
            IssueOpenCallback firstCallback = new IssueOpenCallback(this, download);
            IssueOpenCallback secondCallback = new IssueOpenCallback(this, download);
            ContextWrapper contextWrapper = (ContextWrapper) context;
            new PurchaseConfirmDialog(contextWrapper, prefs, false, firstCallback, secondCallback).show();
        }
    }

    /**
     * When offline, shows a dialog whose first listener is bound to this fragment, then returns.
     * When online, shows the progress bar and hides the list and the sort button until
     * FragmentResultObserver handles the result. The series id is sent as text, so 12 becomes
     * "12".
     */
    public final void loadBookList() {
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController dialog = new PlayerController(getActivity(), false, getResources().getString(2132017675),
                    new FragmentActionListener(4, this));
            String string = getResources().getString(2132017262);
            DialogDismissListener listener = new DialogDismissListener(23);
            dialog.secondButtonText = string;
            dialog.secondButtonListener = listener;
            dialog.showDialog(getResources().getString(2132017600));
            return;
        }
        ((ContentLoadingProgressBar) binding.progressBar).show();
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((TextView) binding.btnSortColumn).setVisibility(View.GONE);
        SeriesRequest request = new SeriesRequest(getActivity(), preferences, String.valueOf(seriesId));
        SeriesBookListViewModel viewModel = bookListViewModel;
        MediatorLiveData result = new MediatorLiveData();
        ApiRepository repository = viewModel.repository;
        // The endpoint is read from the repository's preferences under
        // "series_book_list_with_bought", falling back to the built-in default.
        String url = repository.preferences.getString("series_book_list_with_bought",
                "https://api.example/api/series/book_list_with_bought");
        MutableLiveData response = new MutableLiveData();
        repository.api.getBooksBySeries(url, request).enqueue(new ResultCallback(response, 26));
        // MediatorUpdater forwards each value posted to response on to result.
        result.addSource(response, new MediatorUpdater(result, 15));
        result.observe(getViewLifecycleOwner(), new FragmentResultObserver(0, this));
    }

    /**
     * Every MessageEvent ends the loading state: it dismisses the dialog if one exists and hides
     * the progress bar if it is shown. The message is shown as a toast only when the status is
     * FAILED; other statuses are silent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        android.support.v4.media.session.F_2 dialog = loadingDialog;
        if (dialog != null) {
            dialog.C();
        }
        if (((ContentLoadingProgressBar) binding.progressBar).isShown()) {
            ((ContentLoadingProgressBar) binding.progressBar).hide();
        }
        String message = event.getMessage();
        if (event.getStatus() == PaymentResult.FAILED) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Loads the series' book list again (when the stored list is due for a refresh). */
    public final void refresh() {
        loadBookList();
    }
}

/*
 * Shows books filtered by a rank value in a paged grid with pull-to-refresh. onCreate binds the
 * grid, refresh layout and toolbar, takes an activity-scoped ChapterListViewModel and reads rank
 * from the intent. It then wires the adapter and listeners and calls loadBooks. loadBooks wires an
 * asynchronous rank request into a MediatorLiveData only once per ViewModel and observes it with
 * ResponseObserver tag 6. Bus events are delivered only between onStart and onStop.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.ActionBar;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.PaymentResult;
import events.MessageEvent;
import app.databinding.BookGridBinding;
import app.ui.list.ItemAdapter;
import kotlin.jvm.internal.Reflection;
import app.sync.ChapterListObserver;
import app.sync.ChapterListViewModel;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.bit.obtano.model.request.RankRequest;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.bit.wunzin.ui.activity.ResponseObserver;
import com.bit.wunzin.ui.activity.BookByRankCallbacks;

public class BookByRankActivity extends BookByRankInjector {

    public static final int DEFAULT_FLAG = 0;

    public BookGridBinding binding;

    /**
     * Created on the first online load. messageEvent checks it for null.
     */
    public F_2 loadingDialog4;

    /**
     * Scoped to this activity, so its cached booksData is reused after recreation.
     */
    public ChapterListViewModel rankBooksViewModel;

    public ItemAdapter bookAdapter;
    public List books;

    /**
     * Read from the rank extra, with 5 when the extra is absent.
     */
    public int rank;
    /**
     * Starts at 1 and is sent with the request built in loadBooks.
     */
    public int page = 1;
    /**
     * Stored with tag 2 so the paging code can reach it.
     */
    public PageLoadListener scrollListener;

    /**
     * Offline, it shows a retry dialog whose buttons use BookByRankCallbacks. Online, it shows the
     * loading dialog, wires the fetch only when booksData is null, and then observes the mediator.
     */
    public final void loadBooks() {
        if(!AppUtils.isOnline()) {
            final PlayerController noConnectDialog = new PlayerController(this, false, getResources().getString(R.string.data_connect), new BookByRankCallbacks(this));
            noConnectDialog.connectionCallback = getResources().getString(R.string.again);
            noConnectDialog.controllerCallback = new BookByRankCallbacks(this);
            noConnectDialog.showDialog(getResources().getString(R.string.connection));
        } else {
            if(loadingDialog4 == null) {
                loadingDialog4 = new F_2(this, userSession);
            }
            loadingDialog4.W(getResources().getString(R.string.loading), true);
            // Argument order here is page type, then rank, unlike the other request types.
            RankRequest request = new RankRequest(this, appPreferences, userSession.getPageType(), rank);
            ChapterListViewModel viewModel = rankBooksViewModel;
            int currentPage = page;
            // With this guard, one ViewModel sends the rank request only once; later calls only
            // re-observe.
            if (viewModel.booksData == null) {
                MediatorLiveData booksData = viewModel.booksData = new MediatorLiveData();
                // The same mediator under the name the observer and the paging code read.
                viewModel.chapterList = booksData;
                ObtanoRepository repository = viewModel.repository;
                // A stored search_by_rank preference overrides the built-in endpoint.
                String url = repository.preferences.getString("search_by_rank", "https://api.bookstore.example/api/books/rank");
                MutableLiveData source = new MutableLiveData();
                // Enqueued asynchronously. ResultCallback tag 17 posts the response into source.
                repository.apiService.getBooksByRank(url, request, currentPage).enqueue(new ResultCallback(source, 17));
                // The mediator forwards values from source through ChapterListObserver tag 0.
                booksData.addSource(source, new ChapterListObserver(viewModel, 0));
            }
            // Observed with this activity as owner, so delivery stops when it is destroyed.
            viewModel.booksData.observe(this, new ResponseObserver(this, 6));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent msg) {
        // Runs for every event, whatever the result.
        if (loadingDialog4 != null) {
            loadingDialog4.C();
        }
        String message = msg.getMessage();
        // Only FAILED results show the event's message as a toast.
        if (msg.getResult() == PaymentResult.FAILED) {
            Toast.makeText(BookByRankActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and used as the content view only after the required children
        // are found.
        View root = getLayoutInflater().inflate(2131558436, null, false);
        // Each required child view is looked up; the first missing id is reported
        int missingId = 2131362468;
        GridView gridView = (GridView) ViewBindings.findChildViewById(root, 2131362468);
        if (gridView != null) {
            missingId = 2131363021;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, 2131363021);
            if (swipeRefresh != null) {
                missingId = 2131363073;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131363073);
                if (toolbar != null) {
                    // Assumes the layout root is a LinearLayout.
                    LinearLayout rootLayout = (LinearLayout) root;
                    binding = new BookGridBinding(rootLayout, gridView, swipeRefresh, toolbar);
                    setContentView(rootLayout);

                    rankBooksViewModel = (ChapterListViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ChapterListViewModel.class));

                    // Adapter variant 2, given this activity and the session before it is
                    // attached.
                    bookAdapter = new ItemAdapter(2);
                    bookAdapter.extra = BookByRankActivity.this;
                    bookAdapter.prefs = userSession;

                    final Intent rankIntent = getIntent();
                    if(rankIntent != null) {
                        // A missing extra gives rank 5, not 0.
                        rank = rankIntent.getIntExtra("rank", 5);
                    }

                    binding.gridView.setAdapter(bookAdapter);
                    // Item clicks go through ItemClickDispatcher tag 3.
                    binding.gridView.setOnItemClickListener(new ItemClickDispatcher(this, 3));

                    scrollListener = new PageLoadListener(this, 2);
                    binding.gridView.setOnScrollListener(scrollListener);

                    // Pull-to-refresh is handled by BookByRankCallbacks for this activity.
                    binding.swipeRefresh.setOnRefreshListener(new BookByRankCallbacks(this));

                    // The toolbar acts as the action bar, with up enabled and the title hidden.
                    setSupportActionBar(binding.toolbar);
                    final ActionBar actionBar = getSupportActionBar();
                    if(actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.setDisplayShowTitleEnabled(false);
                    }

                    // Runs last, because the request reads rank and the results need the adapter
                    // attached.
                    loadBooks();
                    return;
                }
            }
        }
        // Reached only on a failed lookup; missingId holds the first id that was not found.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == android.R.id.home) {
            BookByRankActivity.this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Register and unregister are paired in onStart and onStop, so messageEvent runs only
        // while the screen is started.
        EventBusHelper.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getDefault().unregister(this);
        super.onStop();
    }

}

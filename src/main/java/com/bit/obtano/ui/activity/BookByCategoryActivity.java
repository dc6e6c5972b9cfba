/*
 * Shows the books of one category in a paged grid with pull-to-refresh. onCreate binds the grid,
 * refresh layout and toolbar, takes an activity-scoped BookmarkViewModel and reads category_id
 * from the intent. It then wires the adapter and listeners and calls loadBooks. loadBooks attaches
 * the repository source to a MediatorLiveData only when none exists yet, then observes it with
 * ResponseObserver. Bus events arrive only between onStart and onStop.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.ActionBar;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.core.AppUtils;
import app.core.PaymentResult;
import events.MessageEvent;
import app.databinding.BookGridBinding;
import app.ui.list.ItemAdapter;
import kotlin.jvm.internal.Reflection;
import app.sync.BookmarkViewModel;
import app.sync.ListSwapObserver;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.bit.obtano.model.request.SubCateRentRequest;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.bit.wunzin.ui.activity.ResponseObserver;

public class BookByCategoryActivity extends BookByCategoryInjector {

    /**
     * Fallback category id when the intent has no category_id extra.
     */
    public static final int DEFAULT_FLAG = 0;

    public BookGridBinding binding;

    /**
     * Created on the first online load. messageEvent checks it for null.
     */
    public F_2 loadingDialog3;

    public BookmarkViewModel categoryBooksViewModel;

    public ItemAdapter bookAdapter;
    public List books;

    /**
     * Read from the category_id extra, 0 when absent.
     */
    public int categoryId;
    /** The reload and paging code's name for categoryId (the sub-category the books are listed for). */
    public int subCategoryId;
    /**
     * Starts at 1 and is passed with the request built by loadBooks.
     */
    public int page = 1;
    /**
     * Stored in a field with tag 1 so the paging code can reach it.
     */
    public PageLoadListener scrollListener;

    /**
     * Offline, it shows a retry dialog whose buttons both use BookByCategoryCallbacks. Online, it
     * shows the loading dialog and wires the fetch once per ViewModel, then observes the mediator.
     */
    public final void loadBooks() {
        if(!AppUtils.isOnline()) {
            final PlayerController noConnectDialog = new PlayerController(this, false, getResources().getString(R.string.data_connect), new BookByCategoryCallbacks(this));
            noConnectDialog.connectionCallback = getResources().getString(R.string.again);
            noConnectDialog.controllerCallback = new BookByCategoryCallbacks(this);
            noConnectDialog.showDialog(getResources().getString(R.string.connection));
        } else {
            if(loadingDialog3 == null) {
                loadingDialog3 = new F_2(this, userSession);
            }

            loadingDialog3.W(getResources().getString(R.string.loading), true);
            // Captures categoryId and the session page type at call time.
            SubCateRentRequest request = new SubCateRentRequest(this, appPreferences, categoryId, userSession.getPageType());
            BookmarkViewModel viewModel = categoryBooksViewModel;
            int currentPage = page;
            // Because of this guard, the category request is issued only while booksData is null;
            // later calls just observe the existing mediator again.
            if (viewModel.booksData == null) {
                (viewModel.booksData = new MediatorLiveData()).addSource(viewModel.repository.booksByCategory(request, currentPage), new ListSwapObserver(viewModel, 0));
                // The same mediator under the names the observer and the reload/paging code read.
                viewModel.itemsLiveData = viewModel.liveData = viewModel.booksData;
            }
            // Observed with this activity as owner, and ResponseObserver tag 5 handles the
            // results.
            viewModel.booksData.observe(this, new ResponseObserver(this, 5));
        }
    }

    /**
     * Bus Subscriber
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent msg) {
        // Called for every event before checking the result.
        if (loadingDialog3 != null) {
            loadingDialog3.C();
        }
        String message = msg.getMessage();
        // Only FAILED results produce a toast with the event's message.
        if (msg.getResult() == PaymentResult.FAILED) {
            Toast.makeText(BookByCategoryActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and used as the content view once the required children are
        // found.
        View root = getLayoutInflater().inflate(2131558435, null, false);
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

                    // Scoped to this activity, so a cached booksData outlives a configuration
                    // change.
                    categoryBooksViewModel = (BookmarkViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(BookmarkViewModel.class));

                    // Adapter variant 1, given this activity and the session before it is
                    // attached.
                    bookAdapter = new ItemAdapter(1);
                    bookAdapter.extra = BookByCategoryActivity.this;
                    bookAdapter.prefs = userSession;

                    final Intent cateIntent = getIntent();
                    if(cateIntent != null) {
                        categoryId = cateIntent.getIntExtra("category_id", DEFAULT_FLAG);
                        // Both fields receive the same value here.
                        subCategoryId = categoryId;
                    }

                    binding.gridView.setAdapter(bookAdapter);
                    // Item clicks go through ItemClickDispatcher tag 2.
                    binding.gridView.setOnItemClickListener(new ItemClickDispatcher(this, 2));

                    scrollListener = new PageLoadListener(this, 1);
                    binding.gridView.setOnScrollListener(scrollListener);

                    binding.swipeRefresh.setOnRefreshListener(new BookByCategoryCallbacks(this));

                    // The toolbar acts as the action bar, with up enabled and the title hidden.
                    setSupportActionBar(binding.toolbar);
                    final ActionBar actionBar = getSupportActionBar();
                    if(actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.setDisplayShowTitleEnabled(false);
                    }

                    // Runs after categoryId and the adapter are set, since the request and the
                    // results depend on them.
                    loadBooks();
                    return;
                }
            }
        }
        // Reached only when a lookup failed; missingId names the first id that was not found.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == android.R.id.home) {
            BookByCategoryActivity.this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Register and unregister are paired in onStart and onStop so the bus holds no reference
        // while the screen is stopped.
        EventBusHelper.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getDefault().unregister(this);
        super.onStop();
    }

}

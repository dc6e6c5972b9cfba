/*
 * Shows one author's books in a paged grid with pull-to-refresh, a subscription check and
 * rent/sale panels. onCreate binds nine required views, takes two activity-scoped ViewModels and
 * reads the author id from a resolved deep link, the intent data or an int extra. It then wires
 * the adapter and listeners and calls loadBooks. loadBooks builds the network-backed
 * MediatorLiveData only once per ViewModel, so a later call only observes it again. Bus events are
 * received only between onStart and onStop.
 */
package com.bit.obtano.ui.activity;

import app.callback.MainRepository;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.ActionBar;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.callback.LiveDataCallback;
import app.callback.ObtanoRepository;
import app.callbacks.TaggedCallback;
import app.core.AppUtils;
import app.core.PaymentResult;
import deeplink.IntentUriResolver;
import events.MessageEvent;
import app.ui.list.ItemAdapter;
import kotlin.jvm.internal.Reflection;
import app.sync.ArchiveViewModel;
import app.sync.ListAppendObserver;
import app.sync.SubscriptionViewModel2;
import app.ui.PlayerController;
import app.databinding.BookByAuthorBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.R;
import com.bit.obtano.model.request.AccountRequest;
import com.bit.obtano.model.request.AuthorStatusRequest;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BookByAuthorActivity extends BookByAuthorInjector {
    public static final int DEFAULT_FLAG2 = 0;

    /**
     * Fallback author id when the intent carries no author_id extra.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned in onCreate only after every required view is found, so it is never partly built.
     */
    public BookByAuthorBinding binding;

    /**
     * Created on first use by loadBooks or subscribe and shared by both. messageEvent checks it
     * for null.
     */
    public F_2 loadingDialog2;
    public ArchiveViewModel authorBooksViewModel;
    public SubscriptionViewModel2 subscriptionViewModel;

    public ItemAdapter bookAdapter;
    public List books;

    /**
     * Comes from the deep link or the extra. Non-numeric or missing link values become 0.
     */
    public int authorId;
    /**
     * Starts at 1. loadBooks sends the current value with the request it builds.
     */
    public int page = 1;
    /**
     * Kept in a field, with tag 0, rather than only handed to the grid.
     */
    public PageLoadListener scrollListener;

    /**
     * Takes a View so it can serve as a layout click handler. It opens CreditFillActivity on top
     * of this screen.
     */
    public void creditFill(View view) {
        final Intent creditIntent = new Intent(BookByAuthorActivity.this, CreditFillActivity.class);
        startActivity(creditIntent);
    }

    /**
     * Offline, it shows a retry dialog. Online, it shows the loading dialog and builds the
     * request. The fetch is wired only when booksData is still null, and the mediator is then
     * observed every time.
     */
    public final void loadBooks() {
        if(!AppUtils.isOnline()) {
            // Both the main and secondary buttons get their own BookByAuthorCallbacks for this
            // activity.
            final PlayerController noConnectDialog = new PlayerController(this, false, getResources().getString(R.string.data_connect), new BookByAuthorCallbacks(this));
            noConnectDialog.connectionCallback = getResources().getString(R.string.again);
            noConnectDialog.controllerCallback = new BookByAuthorCallbacks(this);
            noConnectDialog.showDialog(getResources().getString(R.string.connection));
        } else {
            if(loadingDialog2 == null) {
                loadingDialog2 = new F_2(this, userSession);
            }
            loadingDialog2.W(getResources().getString(R.string.loading), true);

            // Captures authorId and the session page type at call time, so both must be set before
            // loading.
            AuthorStatusRequest request = new AuthorStatusRequest(this, appPreferences, authorId, userSession.getPageType());
            ArchiveViewModel viewModel = authorBooksViewModel;
            int currentPage = page;
            // Because of this guard, one ViewModel fires the author request only once. A fresh
            // fetch needs booksData to be null again.
            if (viewModel.booksData == null) {
                MediatorLiveData booksData = viewModel.booksData = new MediatorLiveData();
                // The same mediator under the names the observer and the reload/paging code read.
                viewModel.itemsLiveData = viewModel.liveData = booksData;
                MainRepository repository = viewModel.repository;
                // A stored author_book_list preference overrides the built-in endpoint.
                String url = repository.preferences.getString("author_book_list", "https://api.bookstore.example/api/author/books");
                MutableLiveData source = new MutableLiveData();
                // The request is enqueued asynchronously, and LiveDataCallback (tag 17) posts the
                // response into source.
                repository.apiService.getBooksByAuthor(url, request, currentPage).enqueue(new LiveDataCallback(source, 17));
                // Results flow from source into the mediator through ListAppendObserver with tag
                // 0.
                booksData.addSource(source, new ListAppendObserver(viewModel, 0));
            }
            // Observed with this activity as lifecycle owner, so BookByAuthorObserver (tag 1) only
            // receives results while the activity is alive.
            viewModel.booksData.observe(this, new BookByAuthorObserver(this, 1));
        }
    }

    /**
     * Example: author_id=42&page_type=rent gives authorId 42 and page type "rent". author_id=abc
     * gives 0, as does a missing value, because Integer.parseInt also throws NumberFormatException
     * for null.
     */
    public final void parseAuthorUri(Uri uri) {
        final String parseAuthorId = AppUtils.getQueryParam(uri, "author_id");
        try {
            authorId = Integer.parseInt(parseAuthorId);
        } catch (NumberFormatException nfe) {
            authorId = 0;
        }
        final String pageType = AppUtils.getQueryParam(uri, "page_type");
        // Any page_type other than exactly "rent", including a missing one, is stored as "sale".
        // The equals call is null-safe because the literal is on the left.
        userSession.setPageType("rent".equals(pageType) ? "rent" : "sale");
    }

    /**
     * Bus Subscriber
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent msg) {
        // Runs for every event, whatever its result, before the failure check.
        if (loadingDialog2 != null) {
            loadingDialog2.C();
        }
        String message = msg.getMessage();
        // Only FAILED results show their message as a toast; other results only reach the dialog
        // call above.
        if (msg.getResult() == PaymentResult.FAILED) {
            Toast.makeText(BookByAuthorActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. It becomes the content view only after all required children
        // are found.
        View root = getLayoutInflater().inflate(2131558434, null, false);
        // Each required child view is looked up; the first missing id is reported
        int missingId = 2131362116;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(root, 2131362116);
        if (textView1 != null) {
            missingId = 2131362179;
            // This view is only checked for presence and is not stored in the binding.
            if ((TextView) ViewBindings.findChildViewById(root, 2131362179) != null) {
                missingId = 2131362468;
                GridView gridView = (GridView) ViewBindings.findChildViewById(root, 2131362468);
                if (gridView != null) {
                    missingId = 2131362611;
                    LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362611);
                    if (layout1 != null) {
                        missingId = 2131362613;
                        LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362613);
                        if (layout2 != null) {
                            missingId = 2131363021;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, 2131363021);
                            if (swipeRefresh != null) {
                                missingId = 2131363073;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131363073);
                                if (toolbar != null) {
                                    missingId = 2131363170;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131363170);
                                    if (textView2 != null) {
                                        missingId = 2131363173;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(root, 2131363173);
                                        if (textView3 != null) {
                                            // Assumes the layout root is a LinearLayout; another
                                            // root type would throw ClassCastException.
                                            LinearLayout rootLayout = (LinearLayout) root;
                                            binding = new BookByAuthorBinding(rootLayout, textView1, gridView, layout1, layout2,
                                                    swipeRefresh, toolbar, textView2, textView3);
                                            // Goes through BaseActivity's final override, which
                                            // delegates to the superclass.
                                            setContentView(rootLayout);

                                            // Both ViewModels are scoped to this activity, so a
                                            // cached booksData survives a configuration change.
                                            authorBooksViewModel = (ArchiveViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ArchiveViewModel.class));
                                            subscriptionViewModel = (SubscriptionViewModel2) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(SubscriptionViewModel2.class));

                                            // Adapter variant 0. It gets this activity and the
                                            // session before it is attached to the grid.
                                            bookAdapter = new ItemAdapter(0);
                                            bookAdapter.extra = BookByAuthorActivity.this;
                                            bookAdapter.prefs = userSession;

                                            final Intent authorIntent = getIntent();
                                            if(authorIntent != null) {
                                                // Lookup order: the resolver's URI, then the intent
                                                // data URI, then the author_id int extra. Only the
                                                // URI paths update the page type.
                                                Uri uri = IntentUriResolver.resolve(this, authorIntent);
                                                if(uri != null) {
                                                    parseAuthorUri(uri);
                                                } else {
                                                    uri = authorIntent.getData();
                                                    if(uri != null) {
                                                        parseAuthorUri(uri);
                                                    } else
                                                        authorId = authorIntent.getIntExtra("author_id", DEFAULT_FLAG);
                                                }
                                            }

                                            ((GridView) binding.gridView).setAdapter(bookAdapter);
                                            ((GridView) binding.gridView).setOnItemClickListener(new ItemClickDispatcher(this, 1));

                                            // Tag 0, stored so the paging code can reach it.
                                            scrollListener = new PageLoadListener(this, 0);
                                            ((GridView) binding.gridView).setOnScrollListener(scrollListener);

                                            ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new BookByAuthorCallbacks(this));

                                            // The toolbar acts as the action bar. Up navigation
                                            // shows and the title is hidden; the up press is
                                            // handled in onOptionsItemSelected.
                                            setSupportActionBar((Toolbar) binding.toolbar);
                                            final ActionBar actionBar = getSupportActionBar();
                                            if(actionBar != null) {
                                                actionBar.setDisplayHomeAsUpEnabled(true);
                                                actionBar.setDisplayShowTitleEnabled(false);
                                            }

                                            // Applies the session's font to the three bound text
                                            // views.
                                            AppUtils.applyFont(userSession, (TextView) binding.titleView);
                                            AppUtils.applyFont(userSession, (TextView) binding.subtitleView);
                                            AppUtils.applyFont(userSession, (TextView) binding.textView);

                                            // Runs last, because the request reads authorId and
                                            // page type set above and the results need the adapter
                                            // attached.
                                            loadBooks();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. missingId holds the first id that was not found, and
        // its resource name goes into the exception message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Offline, it shows an OK-only dialog (TaggedCallback 21) with a message formatted from the
     * session. Online, it shows the loading dialog and observes the LiveData returned by
     * checkSubscription with BookByAuthorObserver tag 0.
     */
    public void subscribe(View view) {
        if(!AppUtils.isOnline()) {
            final PlayerController connectDialog = new PlayerController(this, true, getResources().getString(android.R.string.ok), new TaggedCallback(21));
            connectDialog.showDialog(AppUtils.formatMessage(userSession, getResources().getString(R.string.not_available)));
            return;
        }
        if(loadingDialog2 == null) {
            loadingDialog2 = new F_2(this, userSession);
        }
        loadingDialog2.W(getResources().getString(R.string.message), true);
        AccountRequest request = new AccountRequest(this, appPreferences);
        subscriptionViewModel.checkSubscription(request)
                .observe(this, new BookByAuthorObserver(this, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up finishes the screen but still returns the superclass result.
        if(menuItem.getItemId() == android.R.id.home) {
            BookByAuthorActivity.this.finish();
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

    @Override
    public final void onResume() {
        super.onResume();
        // Example: on the rent page, subscription_status 1 or 2 hides rentLayout, while 0 (also
        // the default when unset) or 3 shows it. The sale page only ever makes saleLayout visible.
        if("rent".equals(userSession.getPageType())) {
            final int subStatus = appPreferences.getInt("subscription_status", 0);
            boolean rentVisible = subStatus != 0x1 && subStatus != 0x2;
            ((LinearLayout) binding.rentLayout).setVisibility(rentVisible ? View.VISIBLE : View.GONE);
        } else {
            ((LinearLayout) binding.saleLayout).setVisibility(View.VISIBLE);
        }
    }

}

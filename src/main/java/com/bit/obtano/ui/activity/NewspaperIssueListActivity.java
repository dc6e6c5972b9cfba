/*
 * Shows a grid of newspaper issues for one sub-category, given by the "sub_cate_id" intent extra.
 * Paging goes through PageLoadListener on scroll, and pull-to-refresh goes through
 * NewspaperIssueListCallbacks. loadIssues checks connectivity first: offline it shows a retry
 * dialog, and online it shows a progress dialog and requests page `page` through CatalogViewModel.
 * The view model's issue mediator is observed with ResponseObserver mode 10. While started, the
 * activity also receives MessageEvents on the main thread, which close the progress dialog and
 * toast failures.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.bit.obtano.R;
import com.bit.obtano.model.request.CategoryPageRequest;

import app.ui.list.ItemAdapter;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.databinding.IssueListBinding;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import events.MessageEvent;
import app.sync.CatalogViewModel;
import app.sync.ListResetObserver;
import androidx.viewbinding.ViewBindings;
import app.ui.PlayerController;
import com.bit.wunzin.ui.activity.ResponseObserver;
import com.bit.wunzin.ui.activity.NewspaperIssueListActivityBase;

public class NewspaperIssueListActivity extends NewspaperIssueListActivityBase {
    public static final int DEFAULT_CODE = 0;

    /**
     * Null when the intent has no "sub_cate_id" extra, because getStringExtra returns null for a
     * missing key.
     */
    public String subCategoryId;
    public List issues;
    public PageLoadListener scrollListener;
    /**
     * Created on the first online load and reused by later loads.
     */
    public F_2 progressDialog;
    public ItemAdapter adapter;
    public CatalogViewModel viewModel;
    public IssueListBinding binding;
    /**
     * Starts at 1 and is sent with every request built in loadIssues.
     */
    public int page = 1;

    public final void loadIssues() {
        if (!AppUtils.isOnline()) {
            final String ok = getResources().getString(R.string.ok);
            // Offline, nothing is requested and no progress is shown; the dialog's OK and retry
            // buttons are both handled by NewspaperIssueListCallbacks.
            final PlayerController dialog = new PlayerController(this, false, ok, new NewspaperIssueListCallbacks(this));
            final String retry = getResources().getString(R.string.retry);
            final NewspaperIssueListCallbacks retryListener = new NewspaperIssueListCallbacks(this);
            dialog.connectionCallback = retry;
            dialog.controllerCallback = retryListener;
            dialog.showDialog(getResources().getString(R.string.noInternetAvailable));
        } else {
            if (progressDialog == null) {
                progressDialog = new F_2(this, userSession);
            }
            progressDialog.W(getResources().getString(R.string.loadingIssues), true);
            // Built from the current subCategoryId and page at call time.
            final CategoryPageRequest request = new CategoryPageRequest(this, appPreferences, subCategoryId, page);
            final CatalogViewModel model = viewModel;
            // The issue source is created once and reused by later loads.
            if (model.categoryIssues == null) {
                (model.categoryIssues = new MediatorLiveData()).addSource(model.repository.fetchCategoryIssues(request), new ListResetObserver(model, 0));
                // The same mediator under the names the observer and the reload/paging code read.
                model.itemsLiveData = model.liveData = model.categoryIssues;
            }
            // Each call adds another ResponseObserver to the same mediator; every observer is
            // bound to this activity's lifecycle and removed when it is destroyed.
            model.categoryIssues.observe(this, new ResponseObserver(this, 10));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        // The progress dialog exists only after an online load, so an event that arrives earlier
        // skips this step.
        if (progressDialog != null) {
            progressDialog.C();
        }

        final String msg = event.getMessage();
        // Only FAILED shows the message, unformatted; other statuses just close the progress
        // dialog.
        if (event.getStatus() == PaymentResult.FAILED) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = getLayoutInflater().inflate(2131558453, null, false);
        // Look up each required view; the id of the first missing one is reported.
        int missingId = 2131362468;
        final GridView gridView = (GridView) ViewBindings.findChildViewById(view, 2131362468);
        if (gridView != null) {
            missingId = 2131363021;
            final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363021);
            if (swipeRefresh != null) {
                missingId = 2131363073;
                final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
                if (toolbar != null) {
                    final ConstraintLayout root = (ConstraintLayout) view;
                    binding = new IssueListBinding(root, gridView, swipeRefresh, toolbar);
                    setContentView(root);

                    final Intent intent = getIntent();
                    if (intent != null) {
                        // This yields null rather than throwing for a missing extra, so
                        // subCategoryId stays null in that case; "" is set only if the lookup
                        // itself throws.
                        try {
                            subCategoryId = intent.getStringExtra("sub_cate_id");
                        } catch (NullPointerException npe) {
                            subCategoryId = "";
                        }
                    }

                    // Scoped to this activity, so the same CatalogViewModel and its issue mediator
                    // survive configuration changes.
                    viewModel = new ViewModelProvider(this).get(CatalogViewModel.class);
                    adapter = new ItemAdapter(7);
                    // The adapter calls back into this activity.
                    adapter.callback = this;
                    adapter.userSession = userSession;
                    binding.gridView.setAdapter(adapter);
                    binding.gridView.setOnItemClickListener(new ItemClickDispatcher(this, 7));
                    // Kept in a field so other code can reach the same listener the grid uses.
                    scrollListener = new PageLoadListener(this, 5);
                    binding.gridView.setOnScrollListener(scrollListener);
                    binding.swipeRefresh.setOnRefreshListener(new NewspaperIssueListCallbacks(this));
                    setSupportActionBar(binding.toolbar);

                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setDisplayShowTitleEnabled(false);
                    }

                    // Runs only after viewModel is assigned, because loadIssues reads its fields
                    // at once.
                    loadIssues();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // finish is followed by the superclass call, and its return value is passed on.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to while the
        // screen is visible; the @Subscribe method is reached only while registered.
        EventBusHelper.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        // Unregistered before super.onStop so no event arrives during the stop.
        EventBusHelper.getDefault().unregister(this);
        super.onStop();
    }
}

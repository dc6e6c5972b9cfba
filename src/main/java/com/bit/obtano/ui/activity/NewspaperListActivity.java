/*
 * Shows the list of newspaper groups in a RecyclerView and marks the session page type "sale" on
 * every creation. loadGroups checks connectivity: offline it shows a retry dialog, online it shows
 * a progress dialog and enqueues an issue-group call on the repository's API. LiveDataCallback
 * mode 22 writes the result into a MutableLiveData. LiveDataForwarder copies that into a new
 * MediatorLiveData, which ResponseObserver mode 3 observes. While started, MessageEvents close the
 * progress dialog and toast failures.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.ThreadMode;

import com.bit.obtano.R;
import com.bit.obtano.model.request.DeviceProfileRequest;

import app.core.AppUtils;
import app.core.PaymentResult;
import app.callback.ApiRepository;
import app.callback.LiveDataCallback;
import app.databinding.ActivityCategoryBinding;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import events.MessageEvent;
import app.sync.CatalogViewModel;
import viewmodel.LiveDataForwarder;
import androidx.viewbinding.ViewBindings;
import app.ui.PlayerController;
import com.bit.wunzin.ui.activity.ResponseObserver;

public class NewspaperListActivity extends NewspaperListActivityBase {
    public static final int DEFAULT_CODE = 0;

    public F_2 progressDialog;
    public CatalogViewModel viewModel;
    public ActivityCategoryBinding binding;

    /**
     * Unlike the issue list, every call builds a new mediator and source, so each retry sends a
     * fresh network request and adds its own observer.
     */
    public final void loadGroups() {
        // Offline, nothing is requested; the OK and retry buttons are both handled by
        // NewspaperListCallbacks.
        if (!AppUtils.isOnline()) {
            final String ok = getResources().getString(R.string.ok);
            final PlayerController dialog = new PlayerController(this, false, ok, new NewspaperListCallbacks(this));
            final String retry = getResources().getString(R.string.retry);
            final NewspaperListCallbacks retryListener = new NewspaperListCallbacks(this);
            dialog.connectionCallback = retry;
            dialog.controllerCallback = retryListener;
            dialog.showDialog(getResources().getString(R.string.noInternetAvailable));
        } else {
            if (progressDialog == null) {
                progressDialog = new F_2(this, userSession);
            }
            progressDialog.W(getResources().getString(R.string.loadingIssues), true);
            final DeviceProfileRequest request = new DeviceProfileRequest(this, appPreferences, 4);
            final CatalogViewModel model = viewModel;
            final MediatorLiveData groups = new MediatorLiveData();
            final ApiRepository repository = model.repository;
            final MutableLiveData source = new MutableLiveData();
            // The URL is fixed here rather than read from preferences; enqueue is asynchronous, so
            // the callback fills source later on.
            repository.api.getIssueGroups("https://api.magazine-app.example/api/issue_category", request).enqueue(new LiveDataCallback(source, 22));
            // groups emits only after source emits, through LiveDataForwarder.
            groups.addSource(source, new LiveDataForwarder(groups, 3));
            // Observing after enqueue loses nothing: the source keeps its latest value and hands
            // it to the mediator once this lifecycle-bound observer makes the mediator active.
            groups.observe(this, new ResponseObserver(this, 3));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (progressDialog != null) {
            // Null until the first online load creates it.
            progressDialog.C();
        }

        final String msg = event.getMessage();
        // Only FAILED shows the message; other statuses just close the progress dialog.
        if (event.getStatus() == PaymentResult.FAILED) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View view = getLayoutInflater().inflate(2131558454, null, false);
        // Look up each required view; the id of the first missing one is reported.
        int missingId = 2131362842;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362842);
        if (recyclerView != null) {
            missingId = 2131363073;
            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
            if (toolbar != null) {
                final LinearLayout root = (LinearLayout) view;
                binding = new ActivityCategoryBinding(root, recyclerView, toolbar);
                setContentView(root);

                // Set on every creation, before loadGroups runs.
                userSession.setPageType("sale");
                // Scoped to this activity, so the same CatalogViewModel survives configuration
                // changes.
                viewModel = new ViewModelProvider(this).get(CatalogViewModel.class);
                setSupportActionBar(binding.toolbar);

                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                }

                loadGroups();
                return;
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when the RecyclerView or the Toolbar is not found; missingId names the one
        // that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // Event delivery is limited to the span between onStart and onStop.
        EventBusHelper.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getDefault().unregister(this);
        super.onStop();
    }
}

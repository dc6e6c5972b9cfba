/*
 * Shows the issues of one magazine subcategory in a swipe-refreshable grid. onCreate checks the
 * grid, refresh layout and toolbar views, and wires the adapter and the click, scroll and refresh
 * listeners. It then reads the magazine and subcategory ids from the launching intent and calls
 * loadIssues. When offline, loadIssues offers a retry dialog; otherwise it shows progress and
 * observes the view model's issue list through a ResponseObserver. The activity is registered with
 * the event bus between onStart and onStop, and message events act on the progress dialog and show
 * a toast for failures.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.databinding.ActivityMagazineIssueListBinding;
import events.MessageEvent;
import app.ui.list.ItemAdapter;
import kotlin.jvm.internal.Reflection;
import app.sync.ListUpdateObserver;
import app.sync.FeedViewModel;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.model.request.SubCategoryPageRequest;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.bit.wunzin.ui.activity.ResponseObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

public class MagazineIssueListActivity extends MagazineIssueListBaseActivity {
    public ItemAdapter adapter;
    public String magazineId,subCategoryId;
    public FeedViewModel viewModel;
    public PageLoadListener scrollListener;
    /**
     * Page number sent in the subcategory request, starting at 1.
     */
    public int page = 1;
    public static final int ZERO = 0;
    public ActivityMagazineIssueListBinding binding;
    public List items;
    public android.support.v4.media.session.F_2 progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558448, null, false);
        // missingId is advanced before each lookup so the exception names the first absent view.
        int missingId = 2131362468;
        GridView gridView = (GridView) ViewBindings.findChildViewById(root, 2131362468);
        if (gridView != null) {
            missingId = 2131363021;
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, 2131363021);
            if (swipeLayout != null) {
                missingId = 2131363073;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131363073);
                if (toolbar != null) {
                    ConstraintLayout layout = (ConstraintLayout) root;
                    binding = new ActivityMagazineIssueListBinding(layout, gridView, swipeLayout, toolbar);
                    setContentView(layout);
                    viewModel = (FeedViewModel) new ViewModelProvider(this)
                            .get(Reflection.getOrCreateKotlinClass(FeedViewModel.class));
                    // The adapter gets this activity and the user session before it is attached to
                    // the grid.
                    adapter = new ItemAdapter(6);
                    adapter.extra = this;
                    adapter.prefs = userSession;
                    Intent intent = getIntent();
                    // With no intent, both ids stay null. Each extra is read in its own try, so a
                    // failure on the first still lets the second be read.
                    if (intent != null){
                        try{
                            magazineId = intent.getStringExtra("magazine_id");
                        } catch (NullPointerException ex){
                            magazineId = "";
                        }
                        try {
                            subCategoryId = intent.getStringExtra("sub_cate_id");
                        } catch (NullPointerException ex){
                            subCategoryId = "";
                        }
                    }
                    binding.gridView.setAdapter(adapter);
                    binding.gridView.setOnItemClickListener(new ItemClickDispatcher(this,6));
                    scrollListener = new PageLoadListener(this,4);
                    binding.gridView.setOnScrollListener(scrollListener);
                    binding.swipeRefresh.setOnRefreshListener(new MagazineIssueListCallbacks(this));
                    // The toolbar becomes the action bar, with an up arrow and no title;
                    // onOptionsItemSelected handles the home item.
                    setSupportActionBar(binding.toolbar);
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setDisplayShowTitleEnabled(false);
                    }
                    // The first load runs at the end of onCreate, after every listener is
                    // attached.
                    loadIssues();
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    public final void loadIssues(){
        // When offline, a dialog offers a retry through MagazineIssueListCallbacks and no request
        // is made.
        if(!AppUtils.isOnline()){
            PlayerController dialog = new PlayerController(this,false,getResources().getString(2132017675),
                    new MagazineIssueListCallbacks(this));
            String retryText = getResources().getString(2132017262);
            MagazineIssueListCallbacks retryListener = new MagazineIssueListCallbacks(this);
            dialog.connectionCallback = retryText;
            dialog.controllerCallback = retryListener;
            dialog.showDialog(getResources().getString(2132017600));
            return;
        }
        if (progressDialog == null){
            progressDialog = new android.support.v4.media.session.F_2(this,userSession);
        }
        progressDialog.W(getResources().getString(2132017479),true);
        // The request carries the current page together with both ids.
        SubCategoryPageRequest subcatePageRequest = new SubCategoryPageRequest(this,appPreferences,magazineId,subCategoryId,page);
        FeedViewModel feedViewModel = viewModel;
        // The issues source is attached only once per view model
        if (feedViewModel.issues == null) {
            feedViewModel.issues = new MediatorLiveData();
            // The same mediator under the names the observer and the paging code read.
            feedViewModel.itemsLiveData = feedViewModel.liveData = feedViewModel.issues;
            feedViewModel.issues.addSource(feedViewModel.repository.getMagazineIssues(subcatePageRequest),
                    new ListUpdateObserver(feedViewModel, 1));
        }
        // An observer is added on every call, bound to this activity's lifecycle.
        feedViewModel.issues.observe(this,new ResponseObserver(this,9));
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and still falls through to the superclass result, since the
        // single case has no break.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to the period
        // when the activity is visible.
        EventBusHelper.getInstance().register(this);
    }
    @Override
    public final void onStop() {
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }
    /**
     * Delivered on the main thread; the progress dialog is acted on only when it exists, and only
     * FAILED results show the message as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        if (progressDialog!=null) progressDialog.C();
        String message = messageEvent.getMessage();
        PaymentResult result = messageEvent.getResult();
        if (result == PaymentResult.FAILED){
            Toast.makeText(this,message,ZERO).show();
        }
    }
}

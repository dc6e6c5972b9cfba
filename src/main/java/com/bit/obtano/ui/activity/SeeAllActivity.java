/*
 * Lists the items of one group in a paged grid. onCreate binds the grid, the pull-to-refresh
 * layout and the toolbar. It reads the group id, the type and an optional slider id from a
 * resolved deep link, the intent's data URI or its extras, then calls loadItems. loadItems checks
 * connectivity and shows a progress dialog. It then builds a SliderGroupRequest from those fields
 * and the current pageNumber, and observes the view model's shelf LiveData through a
 * ResponseObserver. The scroll listener, the refresh callback and the offline dialog callbacks are
 * all constructed with this activity.
 */
package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import androidx.appcompat.app.ActionBar;
import app.databinding.SeeAllBinding;
import com.bit.obtano.model.request.SliderGroupRequest;
import app.core.AppUtils;
import app.core.SessionPrefs;
import deeplink.IntentUriResolver;
import app.ui.list.ItemAdapter;
import kotlin.jvm.internal.Reflection;
import app.sync.ShelfObserver;
import app.sync.ShelfViewModel2;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;
import com.bit.wunzin.ui.activity.ResponseObserver;

public class SeeAllActivity extends SeeAllActivityBase{
    public static final int DEFAULT_GROUP_VALUE = 0;
    public ItemAdapter itemAdapter;
    public ShelfViewModel2 viewModel;
    /**
     * sliderId starts as an empty string, not null, so the request gets that value when no
     * slider_id extra is supplied.
     */
    public String groupId,groupType,sliderId="";
    /** The paging and reload code's names for groupType (sent as the group request's type). */
    public String categoryId, sliderTitle;
    public List items;
    /**
     * Starts at 1 and is copied into the SliderGroupRequest each time loadItems runs.
     */
    public int pageNumber=1;
    public F_2 progressDialog;
    public PageLoadListener scrollListener;

    // UI components
    public SeeAllBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558462, null, false);
        // Same nested lookup pattern: missingId holds the id being searched, so a failure names
        // the first missing view.
        int missingId = 2131362468;
        GridView gridView = (GridView) ViewBindings.findChildViewById(view, 2131362468);
        if (gridView != null) {
            missingId = 2131363021;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363021);
            if (swipeRefresh != null) {
                missingId = 2131363073;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
                if (toolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new SeeAllBinding(root, gridView, swipeRefresh, toolbar);
                    setContentView(root);
                    // Three sources are tried in order: a URI from IntentUriResolver, then the
                    // intent's data URI, then plain extras. Only the two URI paths set the page
                    // type. With a null intent, every field except sliderId stays null.
                    Intent intent = getIntent();
                    if(intent != null){
                        Uri uri = IntentUriResolver.resolve(this, intent);
                        if(uri != null){
                            groupId = AppUtils.getQueryValue(uri,"gid");
                            groupType = AppUtils.getQueryValue(uri, "type");
                            // The chained assignment makes categoryId and sliderTitle equal to the
                            // type string; for example, type=audio leaves all three holding
                            // "audio".
                            categoryId = sliderTitle = groupType;
                            String pageType = AppUtils.getQueryValue(uri, "page_type");
                            // Any page_type other than exactly "rent", including a missing one,
                            // stores "sale". For example, page_type=Rent stores "sale" because
                            // equals is case-sensitive.
                            boolean isRent = "rent".equals(pageType);
                            if(!isRent){
                                userSession.setPageType("sale");
                            }else{
                                userSession.setPageType("rent");
                            }
                        }else{
                            Uri data = intent.getData();
                            if(data == null){
                                groupId = intent.getStringExtra("group_id");
                                groupType = intent.getStringExtra("group_type");
                                categoryId = sliderTitle = groupType;
                                // sliderId is read only from extras, and only when the key exists;
                                // otherwise it keeps its initial value.
                                if(intent.hasExtra("slider_id")){
                                    sliderId= intent.getStringExtra("slider_id");
                                }
                            }else{
                                groupId = AppUtils.getQueryValue(data,"gid");
                                groupType = AppUtils.getQueryValue(data, "type");
                                categoryId = sliderTitle = groupType;
                                String pageType = AppUtils.getQueryValue(data, "page_type");
                                boolean isRent = "rent".equals(pageType);
                                if(!isRent){
                                    userSession.setPageType("sale");
                                }else{
                                    userSession.setPageType("rent");
                                }
                            }
                        }
                    }

                    viewModel = (ShelfViewModel2) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ShelfViewModel2.class));
                    SessionPrefs prefs = userSession;
                    ItemAdapter adapter = new ItemAdapter(12);
                    adapter.activity = this;
                    adapter.prefs = prefs;
                    itemAdapter = adapter;
                    binding.gridView.setAdapter(adapter);
                    binding.gridView.setOnItemClickListener(new ItemClickDispatcher(this, 9));
                    scrollListener = new PageLoadListener(this, 7);
                    binding.gridView.setOnScrollListener(scrollListener);
                    // Pull-to-refresh goes to SeeAllActivityCallbacks, the same class that is
                    // given to the offline dialog.
                    binding.swipeRefresh.setOnRefreshListener(new SeeAllActivityCallbacks(this));
                    setSupportActionBar(binding.toolbar);

                    final ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.setDisplayShowTitleEnabled(false);
                    }
                    // Loading starts only after the adapter, the listeners and the toolbar are in
                    // place.
                    loadItems();
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final void loadItems(){
        // When offline, a dialog with two SeeAllActivityCallbacks is shown and nothing is
        // requested; the progress dialog is not shown in that case.
        if(!AppUtils.isOnline()){
            PlayerController connectionDialog = new PlayerController(this, false, getResources().getString(2132017675),new SeeAllActivityCallbacks(this));
            String okText = getResources().getString(2132017262);
            SeeAllActivityCallbacks retryCallback = new SeeAllActivityCallbacks(this);
            connectionDialog.connectionCallback = okText;
            connectionDialog.controllerCallback = retryCallback;
            connectionDialog.showDialog(getResources().getString(2132017600));
            return;
        }
        // The progress dialog is created on the first call and reused by every later call.
        if(progressDialog == null){
            progressDialog = new F_2(this,userSession);
        }
        progressDialog.W(getResources().getString(2132017479),true);
        // The request captures groupId, groupType, sliderId and pageNumber as they are now; a
        // later change to pageNumber affects only requests built afterwards.
        SliderGroupRequest request= new SliderGroupRequest(this,
                appPreferences,
                groupId,
                groupType,
                sliderId,
                pageNumber
        );
        ShelfViewModel2 model = viewModel;
        // The shelf data source is attached only once per view model
        if (model.shelf == null) {
            (model.shelf = new MediatorLiveData()).addSource(model.repository.loadShelf(request), new ShelfObserver(model, 1));
        }
        // With this activity as lifecycle owner, updates arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        model.shelf.observe(this,new ResponseObserver(this,13));
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Up closes the activity, but the item is still passed to super for its return value.
        if(id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

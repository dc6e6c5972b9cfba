/*
 * Lists issue groups in a RecyclerView under a toolbar with an up arrow. onCreate checks the two
 * required views, obtains the AuthorViewModel and starts loadIssueGroups. That method either shows
 * a retry dialog when offline or requests the groups and hands the response to a ResponseObserver.
 * The activity is registered with the event bus only between onStart and onStop, and message
 * events act on the progress dialog and show a toast for failures.
 */
package com.bit.obtano.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.callback.ApiRepository;
import app.callback.LiveDataCallback;
import app.databinding.ActivityCategoryBinding;
import events.MessageEvent;
import kotlin.jvm.internal.Reflection;
import app.sync.AuthorViewModel;
import sync.ForwardingObserver;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;

import com.bit.obtano.model.request.DeviceProfileRequest;

import org.greenrobot.eventbus.ThreadMode;
import com.bit.wunzin.ui.activity.ResponseObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

public class MagazineListActivity extends MagazineListBaseActivity{
    public AuthorViewModel viewModel;
    public android.support.v4.media.session.F_2 progressDialog;
    public ActivityCategoryBinding binding;
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558449, null, false);
        // missingId is advanced before each lookup so the exception names the first absent view.
        int missingId = 2131362842;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362842);
        if (recyclerView != null) {
            missingId = 2131363073;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131363073);
            if (toolbar != null) {
                LinearLayout layout = (LinearLayout) root;
                binding = new ActivityCategoryBinding(layout, recyclerView, toolbar);
                setContentView(layout);
                viewModel = (AuthorViewModel) new ViewModelProvider(this)
                        .get(Reflection.getOrCreateKotlinClass(AuthorViewModel.class));
                setSupportActionBar(binding.toolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
                loadIssueGroups();
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public final void loadIssueGroups(){
        // When offline, a dialog offers a retry through MagazineListDialogCallbacks and no request
        // is made.
        if (!AppUtils.isOnline()){
            PlayerController dialog = new PlayerController(this,false,getResources().getString(2132017675),
                    new MagazineListDialogCallbacks(this));
            String retryText = getResources().getString(2132017262);
            MagazineListDialogCallbacks retryListener = new MagazineListDialogCallbacks(this);
            dialog.connectionCallback = retryText;
            dialog.controllerCallback = retryListener;
            dialog.showDialog(getResources().getString(2132017600));
            return;
        }
        // Created once with the user session and reused on later loads.
        if (progressDialog == null){
            progressDialog = new android.support.v4.media.session.F_2(this,userSession);
        }
        progressDialog.W(getResources().getString(2132017479),true);
        DeviceProfileRequest dpr = new DeviceProfileRequest(this, appPreferences, 2);
        AuthorViewModel groupsViewModel = viewModel;
        // Unlike the issue list, a fresh mediator and source are built on every call, so each call
        // enqueues a new network request.
        MediatorLiveData result = new MediatorLiveData();
        ApiRepository repository = groupsViewModel.repository;
        MutableLiveData source = new MutableLiveData();
        // The endpoint is fixed here rather than read from preferences.
        repository.api.getIssueGroups("https://api.readerhub.example/api/issue_category", dpr)
                .enqueue(new LiveDataCallback(source, 22));
        // The callback fills source, and the forwarding observer re-emits it into result. The
        // ResponseObserver then receives it while this activity's lifecycle allows.
        result.addSource(source, new ForwardingObserver(result, 3));
        result.observe(this,new ResponseObserver(this,1));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        // Delivered on the main thread; the progress dialog is acted on only when it exists, and
        // only FAILED results show a toast.
        if (progressDialog!=null) progressDialog.C();
        String message = messageEvent.getMessage();
        PaymentResult result = messageEvent.getResult();
        if (result == PaymentResult.FAILED){
            Toast.makeText(this,message,ZERO).show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and still falls through to the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Event delivery is limited to the period between onStart and onStop.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }
}

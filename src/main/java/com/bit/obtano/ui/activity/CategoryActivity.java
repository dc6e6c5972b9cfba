/*
 * Shows a vertical list of categories in a RecyclerView and fetches them from the server when the
 * screen is created. onCreate checks the inflated layout, builds the binding, gets the
 * CategoryViewModel, wires a HomeAdapter and the toolbar, and only then calls loadCategories.
 * loadCategories either shows a no-connection dialog or shows a progress dialog and enqueues a
 * category-list request. The request's result flows from a MutableLiveData through a
 * MediatorLiveData to a ResponseObserver. messageEvent closes the progress dialog, and it is
 * received only between onStart and onStop, where the activity registers on and leaves the event
 * bus.
 */
package com.bit.obtano.ui.activity;

import app.callback.MainRepository;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.callback.LiveDataCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.sync.CategoryViewModel;
import app.sync.ValueObserver;
import app.ui.PlayerController;
import app.ui.list.HomeAdapter;
import androidx.appcompat.app.ActionBar;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import com.bit.obtano.R;
import com.bit.obtano.model.request.PageTypeRequest;
import androidx.recyclerview.widget.DividerItemDecoration;
import events.MessageEvent;
import app.databinding.ActivityCategoryBinding;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import com.bit.wunzin.ui.activity.ResponseObserver;

public class CategoryActivity extends CategoryActivityBase {

    public static final int REQUEST_NONE = 0;

    public ActivityCategoryBinding binding;
    public CategoryViewModel categoryViewModel;
    public List categories;
    public HomeAdapter categoryAdapter;
    public F_2 progressHelper;

    /**
     * Without a network it shows a dialog with a close button and returns before any request or
     * progress dialog exists. Otherwise it shows the progress helper and starts an asynchronous
     * request. The endpoint comes from the repository preferences under "category_list", with a
     * built-in default used when that key is unset.
     */
    public final void loadCategories() {
        if (!AppUtils.isNetworkAvailable()) {
            PlayerController dialog = new PlayerController(this,
                    false, getResources().getString(R.string.btn_no_internet),
                    new CategoryActivityListener(this));
            dialog.connectionCallback = getResources().getString(R.string.btn_close);
            dialog.controllerCallback = new CategoryActivityListener(this);
            dialog.showDialog(getResources().getString(R.string.msg_check_net));
            return;
        }

        // Created lazily and then reused, so repeated loads show the same helper and messageEvent
        // can dismiss whichever load opened it.
        if (progressHelper == null) {
            progressHelper = new F_2(this, userSession);
        }
        progressHelper.show(getResources().getString(R.string.btn_loading), true);
        // The request carries the page type taken from the user session.
        PageTypeRequest pageTypeRequest = new PageTypeRequest(this,
                appPreferences, userSession.getPageType());
        CategoryViewModel viewModel = categoryViewModel;
        MediatorLiveData result = new MediatorLiveData();
        MainRepository repository = viewModel.repository;
        String url = repository.preferences.getString("category_list", "https://api.bookapp.example/api/category/list");
        MutableLiveData source = new MutableLiveData();
        // enqueue returns at once; LiveDataCallback fills source when the response arrives.
        repository.api.getCategoryList(url, pageTypeRequest).enqueue(new LiveDataCallback(source, 16));
        // ValueObserver passes each value of source on to result.
        result.addSource(source, new ValueObserver(result, 16));
        // Observing with this activity as lifecycle owner means ResponseObserver gets values only
        // while the activity is at least started, and it is removed when the activity is
        // destroyed.
        result.observe(this, new ResponseObserver(this, 8));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        // The helper can still be null here, for example when the no-network branch returned
        // before creating it.
        if (progressHelper != null) {
            progressHelper.dismiss();
        }
        String message = messageEvent.getMessage();
        // Only a failed status shows a toast; any other status just closes the progress dialog.
        if (messageEvent.getStatus() == PaymentResult.FAILED) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root must be a LinearLayout because it is cast to one
        // below.
        View root = getLayoutInflater().inflate(2131558439, null, false);
        // missingId always holds the id about to be looked up, so the exception at the end names
        // the first required view that was not found.
        int missingId = 2131362842;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362842);
        if (recyclerView != null) {
            missingId = 2131363073;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, 2131363073);
            if (toolbar != null) {
                LinearLayout layout = (LinearLayout) root;
                binding = new ActivityCategoryBinding(layout, recyclerView, toolbar);
                setContentView(layout);

                // Initialize ViewModel
                categoryViewModel = (CategoryViewModel) new ViewModelProvider(this)
                        .get(Reflection.getOrCreateKotlinClass(CategoryViewModel.class));

                // The adapter gets the user session as its config and a listener bound to this
                // activity.
                HomeAdapter adapter = new HomeAdapter(2);
                adapter.config = userSession;
                categoryAdapter = adapter;
                adapter.context = new CategoryActivityListener(this);

                // setHasFixedSize tells RecyclerView that content changes do not alter its own
                // size, which saves layout passes.
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                binding.recyclerView.setAdapter(categoryAdapter);

                setSupportActionBar(binding.toolbar);

                // Shows the up arrow and hides the title; onOptionsItemSelected finishes the
                // activity when the up arrow is pressed.
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setDisplayShowTitleEnabled(false);
                }

                // Called last because loadCategories relies on categoryViewModel, which is set
                // above.
                loadCategories();
                return;
            }
        }
        // Reached only when the RecyclerView or the Toolbar is missing; the message uses the
        // resource name of missingId.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are delivered only while the activity is
        // visible.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getInstance().unregister(this);
        super.onStop();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, but the item is still passed to super and super's
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

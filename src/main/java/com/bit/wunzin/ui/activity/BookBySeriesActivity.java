/*
 * Shows the books of one series in an expanding grid. onCreate binds the layout, takes the series
 * id from a resolved link, the intent's data or the "series_id" extra, wires the grid and toolbar,
 * then calls loadBooks. loadBooks either shows a connectivity dialog whose callbacks come from
 * BookBySeriesCallbacks, or calls W on progressDialog and posts a series request whose response
 * reaches ResponseObserver through a MediatorLiveData. While the activity is started it is
 * registered on the event bus, so messageEvent can reach progressDialog and toast failures; sort
 * reverses the loaded list in place.
 */
package com.bit.wunzin.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.list.ItemAdapter;
import android.support.v4.media.session.F_2;
import androidx.appcompat.app.ActionBar;
import com.bit.wunzin.R;
import com.bit.obtano.model.request.SeriesRequest;
import com.bit.wunzin.util.ExpandableHeightGridView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.callback.ApiRepository;
import app.callback.ResultCallback;
import deeplink.IntentUriResolver;
import app.ui.PlayerController;
import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import events.MessageEvent;
import base.HostActivity;
import reflect.ViewModelHelper;
import androidx.viewbinding.ViewBindings;
import app.sync.BookListViewModel;
import sync.LiveDataRelay;
import app.databinding.ActivityChooseLoginBinding;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.bit.obtano.ui.activity.BookBySeriesActivityBase;
import com.bit.obtano.ui.activity.ItemClickDispatcher;

public class BookBySeriesActivity extends BookBySeriesActivityBase {


    /**
     * Created on the first online loadBooks call and reused afterwards; messageEvent touches it
     * only when it is not null.
     */
    public F_2 progressDialog;
    /**
     * Stays null until filled; sort does nothing while it is null.
     */
    public List books;
    /**
     * Set in onCreate; stays null when the intent is null or when a URI is found but holds no id,
     * and is then passed to SeriesRequest as it is.
     */
    public String seriesId;
    public ItemAdapter adapter;


   public ActivityChooseLoginBinding binding;
   public BookListViewModel viewModel;

    /**
     * onCreate reads the same "series_id" key, but only when neither a resolved link nor intent
     * data is present.
     */
    public static Intent newIntent(HostActivity context, String seriesId) {
        Intent intent = new Intent(context, BookBySeriesActivity.class);
        intent.putExtra("series_id", seriesId);
        return intent;
    }

    /** The same intent, built from any context (a fragment's activity or a view's context). */
    public static Intent newIntent(android.content.Context context, String seriesId) {
        Intent intent = new Intent(context, BookBySeriesActivity.class);
        intent.putExtra("series_id", seriesId);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to LinearLayout below, so the layout's root
        // must be one.
        View view = getLayoutInflater().inflate(2131558437, null, false);
        // Each required view is looked up by id; the id of a missing one is reported below.
        int missingId = 2131362042;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362042);
        if (titleView != null) {
            missingId = 2131362174;
            // The image, button and second text view are only checked for presence and are not
            // kept in the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362174) != null) {
                missingId = 2131362425;
                if ((ImageButton) ViewBindings.findChildViewById(view, 2131362425) != null) {
                    missingId = 2131362426;
                    ExpandableTextView descriptionView = (ExpandableTextView) ViewBindings.findChildViewById(view, 2131362426);
                    if (descriptionView != null) {
                        missingId = 2131362428;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362428) != null) {
                            missingId = 2131362468;
                            ExpandableHeightGridView gridView = (ExpandableHeightGridView) ViewBindings.findChildViewById(view, 2131362468);
                            if (gridView != null) {
                                missingId = 2131363068;
                                TextView labelView = (TextView) ViewBindings.findChildViewById(view, 2131363068);
                                if (labelView != null) {
                                    missingId = 2131363073;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
                                    if (toolbar != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new ActivityChooseLoginBinding(root, titleView, descriptionView, gridView, labelView, toolbar, 6);
                                        setContentView(root);

                                        userSession.setPageType("sale");

                                        // ViewModelProvider keeps the same BookListViewModel for
                                        // this activity across configuration changes.
                                        viewModel = new ViewModelProvider(this).get(ViewModelHelper.forClass(BookListViewModel.class));
                                        adapter = new ItemAdapter(3);
                                        adapter.extra = this;
                                        adapter.prefs = userSession;

                                        Intent intent = getIntent();
                                        if (null != intent) {
                                            // A URI from IntentUriResolver takes priority, then
                                            // the intent's own data URI; the plain extra is used
                                            // only when both are null, and both URI cases read the
                                            // id with the "bookbyseries" key.
                                            Uri data = IntentUriResolver.resolve(this, intent);
                                            if (data == null) {
                                                data = intent.getData();
                                                seriesId = data == null ? intent.getStringExtra("series_id") : AppUtils.getSeriesIdFromUri(data, "bookbyseries");
                                            } else {
                                                seriesId = AppUtils.getSeriesIdFromUri(data, "bookbyseries");
                                            }
                                        }
                                        // Enabling home-as-up is what makes onOptionsItemSelected
                                        // receive android.R.id.home.
                                        setSupportActionBar((Toolbar) binding.toolbar);
                                        ActionBar actionBarCompat = getSupportActionBar();
                                        if (null != actionBarCompat) {
                                            actionBarCompat.setDisplayHomeAsUpEnabled(true);
                                            actionBarCompat.setDisplayShowTitleEnabled(false);
                                        }
                                        ((ExpandableHeightGridView) binding.gridView).setAdapter(adapter);
                                        ((ExpandableHeightGridView) binding.gridView).setExpanded(true);
                                        ((ExpandableHeightGridView) binding.gridView).setOnItemClickListener(new ItemClickDispatcher(this, 0));
                                        // Must come last, since loadBooks reads viewModel and
                                        // seriesId set above.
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
        // Reached only when a lookup failed; missingId then holds the last id tried, and
        // getResourceName turns it into a readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Each online call builds a new MediatorLiveData and adds a new ResponseObserver tied to this
     * activity's lifecycle.
     */
    public final void loadBooks() {
        if (!AppUtils.isOnline()) {
            PlayerController customDialog = new PlayerController(this, false,
                    getResources().getString(R.string.text_dialog_title_connectivity)
                    , new BookBySeriesCallbacks(this));
            // The action text and the callback are assigned after construction, with a second
            // BookBySeriesCallbacks instance.
            customDialog.connectionCallback = getResources().getString(R.string.text_dialog_action_poor_connection);
            customDialog.controllerCallback = new BookBySeriesCallbacks(this);
            customDialog.showDialog(getResources().getString(R.string.text_dialog_error_connection));
        } else {
            if (progressDialog == null) {
                progressDialog = new F_2(this, userSession);
            }
            progressDialog.W(getResources().getString(R.string.text_progress_loading), true);

            SeriesRequest seriesRequest = new SeriesRequest(this, appPreferences, seriesId);

            MediatorLiveData result = new MediatorLiveData();
            ApiRepository repository = viewModel.repository;
            MutableLiveData response = new MutableLiveData();
            // The call is enqueued rather than run inline; its outcome goes to ResultCallback
            // together with response, which result then forwards through LiveDataRelay to
            // ResponseObserver, active only while this activity's lifecycle allows.
            repository.api.getBookBySeries("https://api.reader.example/api/series/book_list", seriesRequest).enqueue(new ResultCallback(response, 24));
            result.addSource(response, new LiveDataRelay(result, 15));
            result.observe(this, new ResponseObserver(this, 0));
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the dialog and Toast can be touched;
     * every event reaches progressDialog, but only FAILED shows the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (null != progressDialog) {
            progressDialog.C();
        }
        String message = event.getMessage();
        PaymentResult status = event.getStatus();
        if (status == PaymentResult.FAILED) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each call flips the order, so two calls restore it; the adapter receives the same list
     * object, and notifyDataSetChanged redraws the grid.
     */
    public void sort(View view) {
        if (books != null) {
            Collections.reverse(books);
            adapter.items = books;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits event delivery to the started
        // period; unregistering comes before super.onStop.
        EventBusHelper.getBus().register(this);
    }

    @Override
    public final void onStop() {
        EventBusHelper.getBus().unregister(this);
        super.onStop();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on the up arrow, yet still hands every item to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Shows a search screen. onCreate inflates the layout, looks up its grid, search field, toolbar
 * and title views, and throws if any of them is absent. It then attaches an ItemAdapter to the
 * grid, adds click, scroll and query-text listeners, and observes the view model's book list
 * through a ResponseObserver. Between onStart and onStop the activity is registered on the event
 * bus, and onMessageEvent turns a payment result into a dialog or a toast. The adapter, view model
 * and binding are kept in public fields set during onCreate.
 */
package com.bit.obtano.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.session.F_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import app.core.AppUtils;
import app.core.PaymentResult;
import app.core.SessionPrefs;
import events.MessageEvent;
import app.databinding.AuthorBinding;
import app.ui.list.ItemAdapter;
import kotlin.jvm.internal.Reflection;
import app.sync.BookListViewModel;
import app.ui.PlayerController;
import androidx.viewbinding.ViewBindings;
import com.bit.wunzin.ui.activity.ResponseObserver;

public class SearchActivity extends SearchActivityBase {
    public int page = 1;

    public int pageNumber=1;
    public static final int DEFAULT_OFFSET = 0;

    public ItemAdapter resultAdapter;
    public String query;
    public List searchResults;

    public F_2 progressDialog;
    public BookListViewModel searchViewModel;

    /*UI components*/
    public AuthorBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups nest, so each one runs only if the previous one found its view.
        // missingId is set just before each lookup, so when one returns null it still holds that
        // view's id and the exception at the end names the first absent view.
        View view = getLayoutInflater().inflate(2131558461, null, false);
        int missingId = 2131362468;
        GridView gridView = (GridView) ViewBindings.findChildViewById(view, 2131362468);
        if (gridView != null) {
            missingId = 2131362942;
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, 2131362942);
            if (searchView != null) {
                missingId = 2131363073;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
                if (toolbar != null) {
                    missingId = 2131363134;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363134);
                    if (titleView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new AuthorBinding(root, gridView, searchView, toolbar, titleView, 15);
                        setContentView(root);
                        setSupportActionBar((Toolbar) binding.toolbar);
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setDisplayShowTitleEnabled(false);
                        }
                        AppUtils.applyFont(userSession, (TextView) binding.titleView);

                        ((SearchView) binding.searchView).requestFocus();

                        // ViewModelProvider returns the same BookListViewModel for this activity
                        // across configuration changes, so its LiveData outlives a rotation.
                        searchViewModel = (BookListViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(BookListViewModel.class));
                        SessionPrefs prefs = userSession;
                        ItemAdapter adapter = new ItemAdapter(11);
                        adapter.activity = this;
                        adapter.prefs = prefs;
                        resultAdapter = adapter;
                        ((GridView) binding.gridView).setAdapter(adapter);

                        ((GridView) binding.gridView).setOnItemClickListener(new ItemClickDispatcher(this, 8));
                        PageLoadListener pageScrollListner = new PageLoadListener(this, 6);
                        ((GridView) binding.gridView).setOnScrollListener(pageScrollListner);

                        // Finds the SearchView's inner text view by id and forces black text;
                        // findViewById returns null when the id is absent, and setTextColor would
                        // then throw.
                        TextView searchText = ((SearchView) binding.searchView).findViewById(2131362941);
                        searchText.setTextColor(Color.BLACK);
                        ((SearchView) binding.searchView).setOnQueryTextListener(new TextInputCallback(this, 0));

                        BookListViewModel viewModel = searchViewModel;
                        // bookList is created here only when it is still null, so observe below
                        // never gets a null LiveData and an instance kept in the view model is
                        // reused.
                        if (viewModel.bookList == null) {
                            viewModel.bookList = new MediatorLiveData();
                        }
                        viewModel.bookList.observe(this, new ResponseObserver(this, 12));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups failed; getResourceName turns the recorded
        // id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so the closing activity fades out, including when finish comes
        // from the Up arrow.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The Up arrow closes the activity, yet the item still goes to super, and super's return
        // value is passed back.
        if(id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events posted while the activity is stopped are
        // not delivered here.
        EventBusHelper.getBus().register(this);
    }
    @Override
    public final void onStop() {
        EventBusHelper.getBus().unregister(this);
        super.onStop();
    }
    /**
     * Delivered on the main thread, so the dialog and toast can touch views directly. Only SUCCESS
     * and FAILED produce output; for any other result only the progressDialog call runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(progressDialog != null){
            progressDialog.C();
        }
        // The message is localized through the session before either branch uses it.
        String message = AppUtils.localize(userSession,event.getMessage());
        PaymentResult result = event.getResult();
        if(result == PaymentResult.SUCCESS){
            PlayerController dialog = new PlayerController(this, true, getResources().getString(2132017262),new DialogDismissHandler(18));
            dialog.showDialog(message);
        }else if(result == PaymentResult.FAILED){
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        }
    }
}

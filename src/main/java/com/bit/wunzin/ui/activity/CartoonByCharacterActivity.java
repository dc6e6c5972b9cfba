/*
 * Lists the series for one character in a paged, pull-to-refresh grid. onCreate binds the views,
 * reads character_id, wires the adapter, scroll listener, refresh listener and item clicks,
 * colours the status bar, then calls loadCharacters. loadCharacters creates the view model's
 * seriesUpdates stream only once, so later calls just add an observer to it.
 * CartoonByCharacterCallback refreshes by resetting page and scrollListener and adding a new
 * source to that same stream.
 */
package com.bit.wunzin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.list.ItemAdapter;
import android.support.v4.media.session.F_2;
import androidx.appcompat.app.ActionBar;
import app.databinding.CartoonByCharacterBinding;
import com.bit.wunzin.R;
import com.bit.obtano.model.request.CharacterRequest;
import androidx.core.content.ContextCompat;
import app.core.AppUtils;
import app.ui.PlayerController;
import reflect.ViewModelHelper;
import androidx.viewbinding.ViewBindings;
import app.sync.SeriesListViewModel;
import app.sync.SeriesObserver;

import java.util.List;
import com.bit.obtano.ui.activity.PageLoadListener;
import com.bit.obtano.ui.activity.CartoonByCharacterActivityBase;
import com.bit.obtano.ui.activity.ItemClickDispatcher;

public class CartoonByCharacterActivity extends CartoonByCharacterActivityBase {

    public CartoonByCharacterBinding binding;
    public F_2 progressDialog;
    public SeriesListViewModel viewModel;

    public ItemAdapter adapter;
    /**
     * Kept in a field so CartoonByCharacterCallback can reset it on refresh.
     */
    public PageLoadListener scrollListener;
    /**
     * Starts at 1 and is set back to 1 by a refresh.
     */
    public int page = 1;
    public List characters;
  /**
   * Stays 0 when the intent is null or has no character_id extra, and 0 is then sent in
   * CharacterRequest.
   */
  public int characterId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558438, null, false);
        // Each required view is looked up by id; the id of a missing one is reported below.
        int missingId = 2131362468;
        GridView gridView = (GridView) ViewBindings.findChildViewById(view, 2131362468);
        if (gridView != null) {
            missingId = 2131363021;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363021);
            if (refreshLayout != null) {
                missingId = 2131363073;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363073);
                if (toolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new CartoonByCharacterBinding(root, gridView, refreshLayout, toolbar);
                    setContentView(root);

                    Intent intent = getIntent();
                    if (null != intent) {
                        characterId = intent.getIntExtra("character_id", 0);
                    }
                    adapter = new ItemAdapter(4);
                    adapter.extra = this;
                    adapter.prefs = userSession;
                    viewModel = new ViewModelProvider(this).get(ViewModelHelper.forClass(SeriesListViewModel.class));
                    // PageLoadListener type 3 receives the grid's scroll events.
                    scrollListener = new PageLoadListener(this, 3);

                    // The same callback class serves as the refresh listener here and as the
                    // dialog callback in loadCharacters.
                    binding.refreshLayout.setOnRefreshListener(new CartoonByCharacterCallback(this));
                    binding.gridView.setAdapter(adapter);
                    binding.gridView.setOnScrollListener(scrollListener);
                    binding.gridView.setOnItemClickListener(new ItemClickDispatcher(this, 5));

                    setSupportActionBar(binding.toolbar);
                    final ActionBar actionBarCompat = getSupportActionBar();
                    if (null != actionBarCompat) {
                        actionBarCompat.setDisplayHomeAsUpEnabled(true);
                        actionBarCompat.setDisplayShowTitleEnabled(false);
                    }
                    Window window = getWindow();
                    if (window != null) {
                        window.setStatusBarColor(ContextCompat.getColor(this, R.color.background));
                    }
                    // Must follow the setup above, since loadCharacters reads viewModel and
                    // characterId.
                    loadCharacters();
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadCharacters() {
        if (!AppUtils.isOnline()) {
            PlayerController customDialog = new PlayerController(this, false, getResources().getString(R.string.text_dialog_title_connectivity), new CartoonByCharacterCallback(this));
            customDialog.connectionCallback = getResources().getString(R.string.text_dialog_action_poor_connection);
            customDialog.controllerCallback = new CartoonByCharacterCallback(this);
            customDialog.showDialog(getResources().getString(R.string.text_dialog_error_connection));
        } else {
            if (progressDialog == null) {
                progressDialog = new F_2(this, userSession);
            }
            progressDialog.W(getResources().getString(R.string.text_progress_loading), true);
           CharacterRequest seriesRequest = new CharacterRequest(this, appPreferences, characterId);
            // The view model outlives configuration changes, so a recreated activity finds
            // seriesUpdates already built and does not request the first page again.
            if (viewModel.seriesUpdates == null) {
                viewModel.seriesUpdates = new MediatorLiveData();
                // SeriesObserver type 1 receives what loadCartoonsByCharacter emits, together with
                // the view model.
                viewModel.seriesUpdates.addSource(viewModel.dataSource.loadCartoonsByCharacter(seriesRequest, 1), new SeriesObserver(viewModel, 1));
            }

            // Each call adds another ResponseObserver type 7 bound to this activity's lifecycle.
            viewModel.seriesUpdates.observe(this, new ResponseObserver(this, 7));
        }
    }
}

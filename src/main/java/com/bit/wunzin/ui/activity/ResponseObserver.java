/*
 * Reacts to LiveData values for many list and detail screens, with kind choosing both how the
 * value is cast and which activity it updates. The list kinds 5, 6, 7, 9, 10 and the default share
 * one pattern: ignore null, call C() on the activity's progress field when set, stop a running
 * swipe refresh, then store the list and push it into the adapter. The response kinds check for a
 * result or status of 1, and some report failures through a toast or a MessageDialog. Kind 4
 * checks for a newer app version, and kind 2 either shows a confirmation dialog or redirects.
 */
package com.bit.wunzin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.media.session.F_2;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.DialogActions;
import adapter.CategoryAdapter;
import adapter.IssueGroupAdapter;
import app.ui.list.ItemAdapter;
import alert.ConfirmationDialog;
import widget.MessageDialog;
import app.core.AppUtils;
import app.core.SessionPrefs;
import base.HostActivity;
import com.bit.obtano.App;
import com.bit.obtano.model.SubCategoryGroup;
import com.bit.wunzin.model.response.BookSeriesResponse;
import com.bit.obtano.model.response.IssueGroupResponse;
import com.bit.obtano.model.response.MenuCategoryResponse;
import com.bit.obtano.model.response.PaymentResponse;
import com.bit.obtano.model.response.UserProfile;
import com.bit.obtano.model.response.VersionResponse;
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.List;
import com.bit.obtano.ui.activity.SeeAllActivity;
import com.bit.obtano.ui.activity.SearchActivity;
import com.bit.obtano.ui.activity.RegisterActivity;
import com.bit.obtano.ui.activity.NewspaperListActivity;
import com.bit.obtano.ui.activity.NewspaperIssueListActivity;
import com.bit.obtano.ui.activity.MyTelCodaActivity;
import com.bit.obtano.ui.activity.MptTermsAndConditionsActivity;
import com.bit.obtano.ui.activity.MagazineListActivity;
import com.bit.obtano.ui.activity.MagazineIssueListActivity;
import com.bit.obtano.ui.activity.CategoryActivity;
import com.bit.obtano.ui.activity.BookByRankActivity;
import com.bit.obtano.ui.activity.BookByCategoryActivity;
import com.bit.obtano.ui.activity.BaseActivity;

public final class ResponseObserver implements Observer {

    /**
     * Picks the branch: 0 series, 1 magazine groups, 2 payment, 3 newspaper groups, 4 version
     * check, 5 to 7 and 9 to 10 book, character and issue lists, 8 categories, 11 registration, 12
     * search, and any other value See All.
     */
    public final int kind;

    /**
     * Declared as HostActivity and cast per branch, so the runtime type must match the kind or the
     * cast throws ClassCastException.
     */
    public final HostActivity target;

    public ResponseObserver(HostActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object header) {
        switch (kind) {
            case 0: {
                BookSeriesResponse response = (BookSeriesResponse) header;
                BookBySeriesActivity activity = (BookBySeriesActivity) target;
                // A null value skips the branch entirely, as in every other kind.
                if (response != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    int status = response.getStatus();
                    String message = response.getMessage();
                    // Status 1 fills title and author through formatText and hands the book list
                    // to the existing adapter; otherwise the message appears in a MessageDialog
                    // with the platform OK label.
                    if (status == 1) {
                        activity.books = response.getBooks();
                        String title = response.getTitle();
                        String author = response.getAuthor();
                        String description = response.getDescription();
                        ((TextView) activity.binding.titleText).setText(AppUtils.formatText(activity.userSession, title));
                        ((TextView) activity.binding.authorText).setText(AppUtils.formatText(activity.userSession, author));
                        // TextUtils.isEmpty covers null and "", so the description view only
                        // becomes visible when there is text.
                        if (!TextUtils.isEmpty(description)) {
                            ((ExpandableTextView) activity.binding.descriptionText).setVisibility(View.VISIBLE);
                            ((ExpandableTextView) activity.binding.descriptionText).setText(AppUtils.formatText(activity.userSession, description));
                        }
                        ItemAdapter adapter = activity.adapter;
                        // The adapter gets the same list object stored in activity.books, so both
                        // refer to one list.
                        adapter.items = activity.books;
                        adapter.notifyDataSetChanged();
                    } else {
                        String okText = activity.getResources().getString(android.R.string.ok);
                        DialogActions actions = new DialogActions(26);
                        new MessageDialog(activity, true, okText, actions).show(message);
                    }
                }
                break;
            }
            case 1: {
                IssueGroupResponse response = (IssueGroupResponse) header;
                MagazineListActivity activity = (MagazineListActivity) target;
                if (response != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    // Only result 1 builds the grid; any other result leaves the screen as it was
                    // with no message.
                    if (response.getResult() == 1) {
                        List<SubCategoryGroup> groups = response.getGroups();
                        SessionPrefs prefs = activity.userSession;
                        // A new IssueGroupAdapter is built on every success, with 1 passed to its
                        // constructor where the newspaper branch passes 2.
                        IssueGroupAdapter adapter = new IssueGroupAdapter(1);
                        adapter.context = activity;
                        adapter.sessionPrefs = prefs;
                        adapter.groups = groups;
                        // A span count of 2 lays the groups out in two columns.
                        StickyHeaderGridLayoutManager manager = new StickyHeaderGridLayoutManager(2);
                        // setHasFixedSize tells RecyclerView that content changes don't alter its
                        // own size, so it can skip some relayouts.
                        activity.binding.recyclerView.setHasFixedSize(true);
                        activity.binding.recyclerView.setLayoutManager(manager);
                        activity.binding.recyclerView.setAdapter(adapter);
                    }
                }
                break;
            }
            case 2: {
                PaymentResponse response = (PaymentResponse) header;
                MptTermsAndConditionsActivity activity = (MptTermsAndConditionsActivity) target;
                if (response != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    int status = response.getResult();
                    String message = response.getMessage();
                    if (status == 1) {
                        // A null redirect URL keeps the flow in this activity: a
                        // ConfirmationDialog shows content and amount, and its listener carries
                        // the reference. Otherwise the URL goes as the "url" extra to
                        // MyTelCodaActivity.
                        if (response.getRedirectUrl() == null) {
                            String content = response.getContent();
                            int amount = response.getAmount();
                            String reference = response.getReference();
                            SessionPrefs prefs = activity.userSession;
                            ConfirmationDialog dialog = new ConfirmationDialog(activity, prefs);
                            dialog.message = content;
                            dialog.amount = amount;
                            // The listener is set before show so it is in place when the dialog
                            // appears.
                            dialog.listener = new ConfirmAction(activity, reference, 1);
                            dialog.show();
                        } else {
                            Intent intent = new Intent(activity, MyTelCodaActivity.class);
                            intent.putExtra("url", response.getRedirectUrl());
                            activity.startActivity(intent);
                            // finish follows startActivity so this screen leaves the back stack
                            // once the redirect opens.
                            activity.finish();
                        }
                    } else {
                        // As in kinds 0 and 11, a failure message goes to a MessageDialog, each
                        // kind with its own callback object.
                        String okText = activity.getResources().getString(android.R.string.ok);
                        ActivityCallbacks callbacks = new ActivityCallbacks(7);
                        new MessageDialog(activity, true, okText, callbacks).show(message);
                    }
                }
                break;
            }
            case 3: {
                IssueGroupResponse response = (IssueGroupResponse) header;
                NewspaperListActivity activity = (NewspaperListActivity) target;
                if (response != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    // Same build as kind 1, differing only in the 2 passed to IssueGroupAdapter
                    // and the NewspaperListActivity target.
                    if (response.getResult() == 1) {
                        List<SubCategoryGroup> groups = response.getGroups();
                        SessionPrefs prefs = activity.userSession;
                        IssueGroupAdapter adapter = new IssueGroupAdapter(2);
                        adapter.context = activity;
                        adapter.sessionPrefs = prefs;
                        adapter.groups = groups;
                        StickyHeaderGridLayoutManager manager = new StickyHeaderGridLayoutManager(2);
                        activity.binding.recyclerView.setHasFixedSize(true);
                        activity.binding.recyclerView.setLayoutManager(manager);
                        activity.binding.recyclerView.setAdapter(adapter);
                    }
                }
                break;
            }
            case 4: {
                VersionResponse response = (VersionResponse) header;
                BaseActivity activity = (BaseActivity) target;
                if (response != null) {
                    // updateChecked is set on any non-null response, whether or not an update
                    // follows.
                    App.updateChecked = true;
                    // Only versions newer than 544 trigger the update prompt.
                    if (response.getResult() == 1 && 544 < response.getVersionCode()) {
                        activity.updateLink = response.getLink();
                        activity.showUpdateDialog();
                    }
                }
                break;
            }
            case 5: {
                // The value is a bare List with no status to check, so even an empty list replaces
                // the adapter's items.
                List list = (List) header;
                BookByCategoryActivity activity = (BookByCategoryActivity) target;
                if (list != null) {
                    F_2 progress = activity.loadingDialog3;
                    if (progress != null) {
                        progress.C();
                    }
                    // The spinner is stopped only if it is running, so a load started without a
                    // pull-to-refresh ends the same way.
                    SwipeRefreshLayout refreshLayout = activity.binding.swipeRefreshLayout;
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    // activity.books and the adapter's items point to the same list.
                    activity.books = list;
                    ItemAdapter adapter = activity.bookAdapter;
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 6: {
                List list = (List) header;
                // Same steps as kind 5, for BookByRankActivity and its loadingDialog4.
                BookByRankActivity activity = (BookByRankActivity) target;
                if (list != null) {
                    F_2 progress = activity.loadingDialog4;
                    if (progress != null) {
                        progress.C();
                    }
                    SwipeRefreshLayout refreshLayout = activity.binding.swipeRefreshLayout;
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    activity.books = list;
                    ItemAdapter adapter = activity.bookAdapter;
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 7: {
                List list = (List) header;
                // Same steps as kind 5 for CartoonByCharacterActivity, storing the list in
                // characters.
                CartoonByCharacterActivity activity = (CartoonByCharacterActivity) target;
                if (list != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    SwipeRefreshLayout refreshLayout = activity.binding.swipeRefreshLayout;
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    activity.characters = list;
                    ItemAdapter adapter = activity.adapter;
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 8: {
                MenuCategoryResponse response = (MenuCategoryResponse) header;
                CategoryActivity activity = (CategoryActivity) target;
                if (response != null) {
                    F_2 progress = activity.progressHelper;
                    if (progress != null) {
                        progress.C();
                    }
                    // Result 1 stores the categories and calls refresh on the adapter; any other
                    // result shows a fixed toast instead of the server message.
                    if (response.getResult() == 1) {
                        // The chained assignment gives activity.categories and adapter.categories
                        // the same list.
                        List list = activity.categories = response.getCategories();
                        CategoryAdapter adapter = activity.categoryAdapter;
                        adapter.categories = list;
                        adapter.refresh();
                    } else {
                        Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 9: {
                List list = (List) header;
                // Same steps as kind 5 for MagazineIssueListActivity, storing into items.
                MagazineIssueListActivity activity = (MagazineIssueListActivity) target;
                if (list != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    SwipeRefreshLayout refreshLayout = activity.binding.swipeRefreshLayout;
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    activity.items = list;
                    ItemAdapter adapter = activity.adapter;
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 10: {
                List list = (List) header;
                // Same steps as kind 5 for NewspaperIssueListActivity, storing into issues.
                NewspaperIssueListActivity activity = (NewspaperIssueListActivity) target;
                if (list != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    SwipeRefreshLayout refreshLayout = activity.binding.swipeRefreshLayout;
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    activity.issues = list;
                    ItemAdapter adapter = activity.adapter;
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 11: {
                UserProfile response = (UserProfile) header;
                RegisterActivity activity = (RegisterActivity) target;
                if (response != null) {
                    F_2 progress = activity.progressHelper;
                    if (progress != null) {
                        progress.C();
                    }
                    int status = response.getResult();
                    String message = response.getMessage();
                    // Result 1 returns the whole UserProfile under "response_login" with RESULT_OK
                    // and finishes; any other result shows the message in a MessageDialog.
                    if (status == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("response_login", response);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        String okText = activity.getResources().getString(android.R.string.ok);
                        ActivityCallbacks callbacks = new ActivityCallbacks(17);
                        new MessageDialog(activity, true, okText, callbacks).show(message);
                    }
                }
                break;
            }
            case 12: {
                List list = (List) header;
                // Search has no swipe refresh, and every result list, even an empty one, is stored
                // in searchResults before the visible view is chosen.
                SearchActivity activity = (SearchActivity) target;
                if (list != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    activity.searchResults = list;
                    // Example: 0 results hide the grid and show the empty text, leaving the
                    // adapter's items unchanged; 3 results go into the adapter and the grid is
                    // shown.
                    if (list.size() > 0) {
                        ItemAdapter adapter = activity.resultAdapter;
                        adapter.items = activity.searchResults;
                        adapter.notifyDataSetChanged();
                        ((GridView) activity.binding.resultGrid).setVisibility(View.VISIBLE);
                        ((TextView) activity.binding.emptyText).setVisibility(View.GONE);
                    } else {
                        ((GridView) activity.binding.resultGrid).setVisibility(View.GONE);
                        ((TextView) activity.binding.emptyText).setVisibility(View.VISIBLE);
                    }
                    // On page 1 the grid jumps back to the top so a new search doesn't open at the
                    // old scroll position; later pages keep the position.
                    if (activity.page == 1) {
                        ((GridView) activity.binding.resultGrid).setSelectionFromTop(0, 0);
                    }
                }
                break;
            }
            default: {
                // Any kind not listed above lands here, so the target must be a SeeAllActivity;
                // the steps match kind 5, using items and itemAdapter.
                List list = (List) header;
                SeeAllActivity activity = (SeeAllActivity) target;
                if (list != null) {
                    F_2 progress = activity.progressDialog;
                    if (progress != null) {
                        progress.C();
                    }
                    SwipeRefreshLayout refreshLayout = activity.binding.swipeRefreshLayout;
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    activity.items = list;
                    ItemAdapter adapter = activity.itemAdapter;
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}

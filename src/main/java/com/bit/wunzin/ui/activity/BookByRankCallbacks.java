/*
 * Serves a BookByRankActivity as its pull-to-refresh listener and as the confirm and cancel
 * handler for its dialogs. A refresh resets paging and requests the first page of ranked books
 * through the activity's view model. Confirming a dialog closes the activity, and cancelling one
 * dismisses it and calls loadBooks.
 */
package com.bit.wunzin.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ResultCallback;
import app.callback.ObtanoRepository;
import app.core.AppUtils;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import com.bit.obtano.ui.fragment.RefreshListener;
import app.sync.ChapterListObserver;
import app.sync.ChapterListViewModel;
import com.bit.obtano.model.request.RankRequest;
import com.bit.obtano.ui.activity.BookByRankActivity;

public final class BookByRankCallbacks implements RefreshListener, ConfirmDialogListener, DialogCancelListener {

    public final BookByRankActivity activity;

    public BookByRankCallbacks(BookByRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        BookByRankActivity activity = this.activity;
        // Offline, the refresh spinner is stopped at once because no request will follow to end
        // it.
        if (!AppUtils.isNetworkAvailable()) {
            activity.binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            // Reload the ranking from the first page.
            activity.page = 1;
            // scrollListener is reset together with page so its paging state starts over in step
            // with page 1.
            activity.scrollListener.reset();
            RankRequest request = new RankRequest(activity, activity.appPreferences, activity.userSession.getPageType(), activity.rank);
            ChapterListViewModel viewModel = activity.rankBooksViewModel;
            int page = activity.page;
            MediatorLiveData books = viewModel.booksData;
            ObtanoRepository repository = viewModel.repository;
            // The endpoint comes from the stored "search_by_rank" preference, with a built-in
            // default when none is stored.
            String url = repository.preferences.getString("search_by_rank", "https://api.books.example/api/books/rank");
            MutableLiveData result = new MutableLiveData();
            // Each refresh makes a fresh MutableLiveData for the callback to fill and adds it as
            // another source of booksData, whose changes a ChapterListObserver receives.
            repository.api.getBooksByRank(url, request, page).enqueue(new ResultCallback(result, 17));
            books.addSource(result, new ChapterListObserver(viewModel, 0));
        }
    }

    @Override
    public void onConfirm(AlertDialog alertDialog) {
        Activity activity = this.activity;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // finish runs even when alertDialog is null.
        activity.finish();
    }

    @Override
    public void onCancel(Dialog dialog) {
        BookByRankActivity activity = this.activity;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.loadBooks();
    }
}

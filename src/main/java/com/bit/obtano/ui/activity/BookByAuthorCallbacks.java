/*
 * Handles pull-to-refresh and dialog buttons for the author book screen, acting directly on the
 * BookByAuthorActivity it wraps. When online, a refresh resets paging to page 1, builds the author
 * request and feeds the network result into the author books view model's mediator. The dialog
 * callbacks either close the screen, retry through loadBooks or open the subscription screen.
 * Every method reads or writes the activity's fields, so its binding, scroll listener and view
 * model must be set before any callback fires.
 */
package com.bit.obtano.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.MainRepository;
import app.callback.LiveDataCallback;
import com.bit.obtano.model.request.AuthorStatusRequest;
import app.core.AppUtils;
import dialogs.AlertDialogCallback;
import callbacks.ConfirmDialogListener;
import dialogs.DialogCancelListener;
import com.bit.obtano.ui.fragment.RefreshListener;
import app.sync.ArchiveViewModel;
import app.sync.ListAppendObserver;
import com.bit.wunzin.ui.activity.BookSubscriptionActivity;

public final class BookByAuthorCallbacks
        implements RefreshListener, DialogCancelListener, AlertDialogCallback, ConfirmDialogListener {

    public final BookByAuthorActivity activity;

    public BookByAuthorCallbacks(BookByAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        int flag = BookByAuthorActivity.DEFAULT_FLAG2;
        // Offline, only the spinner is stopped: no request is sent and page keeps its old value.
        if (!AppUtils.isOnline()) {
            ((SwipeRefreshLayout) activity.binding.swipeRefresh).setRefreshing(false);
        } else {
            // Start again from the first page
            activity.page = 1;
            // The scroll listener is reset together with page, so later onLoadMore calls count
            // from the first page again instead of from the old scroll position.
            activity.scrollListener.reset();
            AuthorStatusRequest request = new AuthorStatusRequest(activity, activity.appPreferences, activity.authorId,
                    activity.userSession.getPageType());
            ArchiveViewModel viewModel = activity.authorBooksViewModel;
            int page = activity.page;
            MediatorLiveData liveData = viewModel.liveData;
            MainRepository repository = viewModel.repository;
            // The endpoint is read from preferences under author_book_list; the built-in default
            // is used only when that key is absent.
            String url = repository.prefs.getString("author_book_list", "https://api.books.example/api/author/books");
            MutableLiveData source = new MutableLiveData();
            // The call is enqueued into a fresh MutableLiveData, and each refresh adds another
            // source to the same mediator.
            repository.apiService.getBooksByAuthor(url, request, page).enqueue(new LiveDataCallback(source, 17));
            // ListAppendObserver gets 0 here, while PageLoadListener passes 1 for later pages of
            // the same list.
            liveData.addSource(source, new ListAppendObserver(viewModel, 0));
        }
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        int flag = BookByAuthorActivity.DEFAULT_FLAG2;
        if (dialog != null) {
            dialog.dismiss();
        }
        // A null dialog only skips the dismiss; the screen is finished either way.
        activity.finish();
    }

    @Override
    public void onCancel(Dialog dialog) {
        int flag = BookByAuthorActivity.DEFAULT_FLAG2;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cancel keeps the screen open and retries loading instead of leaving.
        activity.loadBooks();
    }

    @Override
    public void onDismiss() {
        int flag = BookByAuthorActivity.DEFAULT_FLAG2;
        // Opens the subscription screen on top; this activity is not finished.
        activity.startActivity(new Intent(activity, BookSubscriptionActivity.class));
    }
}

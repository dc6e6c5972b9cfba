/*
 * Listener attached to several login and search screens. kind and the held AppCompatActivity
 * decide which screen's views it writes to, and host is cast to the concrete activity inside each
 * handler. Text changes are copied into the phone input for kind 2 or into the verification code
 * input otherwise. submitSearch starts a first-page book search, and the Facebook callbacks either
 * pass a login on or report it.
 */
package com.bit.obtano.ui.activity;

import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import app.core.AppUtils;
import app.search.SearchInputListener;
import app.sync.BookListObserver;
import app.sync.BookListViewModel;
import app.text.TextChangeListener;
import com.bit.obtano.model.request.BookSearchRequest;
import com.bit.wunzin.ui.activity.VerifyWaitingActivity;
import androidx.appcompat.app.AppCompatActivity;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import org.json.JSONException;
import org.json.JSONObject;

public final class TextInputCallback implements TextChangeListener, SearchInputListener, FacebookCallback<LoginResult> {
    public final int kind;
    public final AppCompatActivity host;

    public TextInputCallback(AppCompatActivity host, int value) {
        kind = value;
        this.host = host;
    }

    /**
     * Focus is cleared first; without a connection only a toast appears, and the previous query
     * and page stay as they were.
     */
    public void submitSearch(String text) {

        SearchActivity searchActivity = (SearchActivity) host;

        ((SearchView) searchActivity.binding.searchView).clearFocus();

        if (AppUtils.isNetworkAvailable()) {

            searchActivity.query = text;
            // A new query resets paging to page 1 before the request is built.
            searchActivity.pageNumber = 1;

            if (searchActivity.progressDialog == null) {
                searchActivity.progressDialog = new android.support.v4.media.session.F_2(searchActivity, searchActivity.userSession);
            }

            searchActivity.progressDialog.W(searchActivity.getResources().getString(2132017479), true);

            BookSearchRequest request = new BookSearchRequest(searchActivity, searchActivity.appPreferences, searchActivity.userSession, searchActivity.query, searchActivity.pageNumber);
            BookListViewModel viewModel = searchActivity.searchViewModel;

            // Each call adds the returned search LiveData as a new source of bookList, with a
            // BookListObserver (argument 0) receiving its values.
            viewModel.bookList.addSource(viewModel.dataSource.searchBooks(request), new BookListObserver(viewModel, 0));

        } else {

            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(searchActivity, "No internet connection.", 0).show();
        }
    }

    @Override
    public void onTextChanged(String text) {

        switch (kind) {
            case 2: {
                ((EditText) ((PhoneLoginActivity) (host)).binding.phoneInput).setText(text);
                break;
            }

            default: {
                VerifyWaitingActivity verifyActivity = (VerifyWaitingActivity) host;
                ((EditText) verifyActivity.binding.codeInput).setText(text);
                ((EditText) verifyActivity.binding.codeInput).setSelection(text.length());
                break;
            }
        }

    }

    /**
     * Kind 1 (ChooseLoginActivity's Facebook button): a signed-in user is sent on as a Facebook
     * profile with the user id the token carries.
     */
    @Override
    public void onSuccess(LoginResult result) {
        AccessToken token = result == null ? null : result.getAccessToken();
        if (token == null) {
            return;
        }
        JSONObject profile = new JSONObject();
        try {
            profile.put("id", token.getUserId());
        } catch (JSONException e) {
            return;
        }
        ((ChooseLoginActivity) host).handleFacebookProfile(profile);
    }

    /** A cancelled Facebook login leaves the login choice screen as it is. */
    @Override
    public void onCancel() {
    }

    /**
     * Shows the exception's message as a short toast; the login screen is not finished.
     */
    @Override
    public void onError(FacebookException error) {
        Toast.makeText(host, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

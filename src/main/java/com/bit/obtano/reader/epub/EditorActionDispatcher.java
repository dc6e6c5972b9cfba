package com.bit.obtano.reader.epub;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;

    public EditorActionDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchView searchView;
        InputMethodManager inputManager;
        switch (this.type) {
            case 0:
                // 6, 2, 3 and 5 are IME_ACTION_DONE, GO, SEARCH and NEXT. The action is never
                // consumed, since this branch returns false.
                if (actionId == 6 || actionId == 2 || actionId == 3 || actionId == 5) {
                    BookViewActivity activity = (BookViewActivity) this.target;
                    String key = activity.searchEditor.getText().toString();
                    // Keys shorter than two characters are ignored. The keyboard is hidden and old
                    // results cleared before the new search starts.
                    if (key != null && key.length() > 1) {
                        activity.hideKeyboard();
                        activity.showSearchStatus(1);
                        activity.clearSearchResults();
                        activity.readerView.searchKey(key);
                    }
                }
                break;
            case 1:
                // Only IME_ACTION_SEARCH is consumed.
                if (actionId == 3) {
                    com.hbb20.g_2 picker = (com.hbb20.g_2) this.target;
                    inputManager = (InputMethodManager) picker.k.getSystemService("input_method");
                    inputManager.hideSoftInputFromWindow(picker.i.getWindowToken(), 0);
                    return true;
                }
                break;
            default:
                // Any other type consumes every action.
                searchView = (SearchView) this.target;
                searchView.s();
                return true;
        }
        return false;
    }
}

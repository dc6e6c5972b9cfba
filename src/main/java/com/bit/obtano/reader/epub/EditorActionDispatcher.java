package com.bit.obtano.reader.epub;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;

    public EditorActionDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
            // Type 1 (the country picker's search field) and the default branch (SearchView's
            // submit) were library listeners merged here by the shrunk build; they need those
            // libraries' internals and nothing in the app creates them, so they are left out.
        }
        return false;
    }
}

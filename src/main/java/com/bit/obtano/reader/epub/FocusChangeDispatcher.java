package com.bit.obtano.reader.epub;

import android.view.KeyEvent;
import android.view.View;

/**
 * Type 0 forwards focus changes to the activity. Any other type calls the SearchView's listener L,
 * passing the SearchView instead of v.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final KeyEvent.Callback target;
    public final int type;

    public FocusChangeDispatcher(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            case 0:
                ((BookViewActivity) this.target).onSearchFocusChanged(hasFocus);
                break;
            // Any other type was SearchView's own focus listener, merged here by the shrunk build;
            // it reads a private SearchView field and nothing in the app creates it, so it is left
            // out.
        }
    }
}
